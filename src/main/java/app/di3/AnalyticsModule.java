package app.di3;

import app.ui.scoreboard.RemoteScoreBoardPresenter;
import q7.b_2;
import x8.a_2;

public abstract class AnalyticsModule implements a_2 {
  /**
   * Exposes AppModule.provideTrick as a RemoteScoreBoardPresenter; holds no state.
   */
  public static RemoteScoreBoardPresenter provideAnalytics(AppModule instance) {
    return b_2.d((instance.provideTrick()));
  }
}
