package app.di3;

import app.di.ScoreBoardHeaderComponent;

public abstract class RoundInfoProvider implements x8.a_2 {
  /**
   * provideTeams() must return a ScoreBoardHeaderComponent, or this cast throws.
   */
  public static ScoreBoardHeaderComponent provideRoundInfo(AppModule instance) {
    return (ScoreBoardHeaderComponent) q7.b_2.d(instance.provideTeams());
  }
}
