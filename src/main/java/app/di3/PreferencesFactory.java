package app.di3;

import app.manager.GameEndAnalytics;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a GameEndAnalytics. createPreferences builds a new one on each call, so every get()
 * returns a separate enabled instance.
 */
public final class PreferencesFactory implements a_2 {
  private final PreferencesModule module;

  public PreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(PreferencesModule module) {
    return new PreferencesFactory(module);
  }

  public static GameEndAnalytics providePreferences(PreferencesModule instance) {
    return b_2.d((instance.createPreferences()));
  }

  @Override
  public GameEndAnalytics get() {
    return providePreferences(module);
  }
}
