package app.di3;

import android.content.Context;

import app.manager.GameEndAnalytics;
import app.manager.NewGameAnalytics;
import l9.s_2;
import net.weltanex.belotescore.ScoreApp;

public final class PreferencesModule {
  private final ScoreApp app;

  public PreferencesModule(ScoreApp scoreApp) {
    s_2.h(scoreApp, "scoreApp");
    app = scoreApp;
  }

  /**
   * Each call builds a new GameEndAnalytics on the application context, not an activity context,
   * and enables it before returning.
   */
  public final GameEndAnalytics createPreferences() {
    Context applicationContext = app.getApplicationContext();
    s_2.g(applicationContext, "getApplicationContext(...)");
    GameEndAnalytics preferences = new GameEndAnalytics(applicationContext);
    preferences.setEnabled(true);
    return preferences;
  }

  /**
   * Same pattern as createPreferences, but for NewGameAnalytics, which is also enabled before
   * returning.
   */
  public final NewGameAnalytics createCache() {
    Context applicationContext = app.getApplicationContext();
    s_2.g(applicationContext, "getApplicationContext(...)");
    NewGameAnalytics preferences = new NewGameAnalytics(applicationContext);
    preferences.setEnabled(true);
    return preferences;
  }
}
