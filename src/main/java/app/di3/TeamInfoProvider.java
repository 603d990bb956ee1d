/*
 * Wraps AppModule.provideScoreBoardPresenter in a static call that turns a null result into a
 * NullPointerException.
 */
package app.di3;

import app.ui.scoreboard.ScoreBoardPresenter;

public abstract class TeamInfoProvider implements javax.inject.Provider {
  public static ScoreBoardPresenter provideTeamInfo(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreBoardPresenter());
  }
}
