package app.di3;

import app.ui.scoreboard.ScoreBoardPresenter;

public abstract class TeamInfoProvider implements javax.inject.Provider {
  /**
   * provideScoreBoardPresenter() must return a ScoreBoardPresenter, or this cast throws.
   */
  public static ScoreBoardPresenter provideTeamInfo(AppModule instance) {
    return (ScoreBoardPresenter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreBoardPresenter());
  }
}
