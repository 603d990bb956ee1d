package app.di3;

import app.ui.scoreboard.ScoreBoardPresenter;

public abstract class TeamInfoProvider implements x8.a_2 {
  /**
   * provideSound() must return a ScoreBoardPresenter, or this cast throws.
   */
  public static ScoreBoardPresenter provideTeamInfo(AppModule instance) {
    return (ScoreBoardPresenter) q7.b_2.d(instance.provideSound());
  }
}
