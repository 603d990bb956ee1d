/*
 * Creates analytics helpers bound to the application context, each switched on before it is handed
 * out. Every create call builds a new object, so two callers never share one unless the graph
 * caches it.
 */
package app.di3;

import android.content.Context;

import app.manager.GameEndAnalytics;
import app.manager.NewGameAnalytics;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;

public final class PreferencesModule {
  private final ScoreApp app;

  public PreferencesModule(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    app = scoreApp;
  }

  public final GameEndAnalytics createGameEndAnalytics() {
    // The application context, not an activity context, so a helper can outlive any single screen
    // without holding on to it.
    Context applicationContext = app.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    GameEndAnalytics preferences = new GameEndAnalytics(applicationContext);
    // Collection is enabled here, so a caller receives an already active helper and need not turn
    // it on itself.
    preferences.setCollectionEnabled(true);
    return preferences;
  }

  /**
   * Same pattern as createGameEndAnalytics, but for NewGameAnalytics, which is also enabled before
   * returning.
   */
  public final NewGameAnalytics createNewGameAnalytics() {
    Context applicationContext = app.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    NewGameAnalytics preferences = new NewGameAnalytics(applicationContext);
    preferences.setCollectionEnabled(true);
    return preferences;
  }
}
