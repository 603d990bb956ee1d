/*
 * Wraps AppModule.provideScoreBoardHeaderComponent in a static call that turns a null result into
 * a NullPointerException.
 */
package app.di3;

import app.di.ScoreBoardHeaderComponent;

public abstract class RoundInfoProvider implements javax.inject.Provider {
  public static ScoreBoardHeaderComponent provideRoundInfo(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreBoardHeaderComponent());
  }
}
