package app.di3;

import app.di.ScoreBoardHeaderComponent;

public abstract class RoundInfoProvider implements javax.inject.Provider {
  /**
   * provideScoreBoardHeaderComponent() must return a ScoreBoardHeaderComponent, or this cast
   * throws.
   */
  public static ScoreBoardHeaderComponent provideRoundInfo(AppModule instance) {
    return (ScoreBoardHeaderComponent) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreBoardHeaderComponent());
  }
}
