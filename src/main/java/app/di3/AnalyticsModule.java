/*
 * A static-only bridge for the dependency graph: callers pass an AppModule and receive its
 * scoreboard presenter, with no instance of this class involved.
 */
package app.di3;

import app.ui.scoreboard.RemoteScoreBoardPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AnalyticsModule implements Provider {
  /**
   * Exposes AppModule.provideRemoteScoreBoardPresenter as a RemoteScoreBoardPresenter; holds no
   * state.
   */
  public static RemoteScoreBoardPresenter provideAnalytics(AppModule instance) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides((instance.provideRemoteScoreBoardPresenter()));
  }
}
