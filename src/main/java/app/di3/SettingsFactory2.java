package app.di3;

import app.manager.NewGameAnalytics;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a NewGameAnalytics. createCache builds and enables a new one on each call, so every
 * get() returns a fresh instance.
 */
public final class SettingsFactory2 implements a_2 {
  private final PreferencesModule module;

  public SettingsFactory2(PreferencesModule module) {
    this.module = module;
  }

  public static SettingsFactory2 create(PreferencesModule module) {
    return new SettingsFactory2(module);
  }

  public static NewGameAnalytics provideSettingsStore(PreferencesModule instance) {
    return b_2.d((instance.createCache()));
  }

  @Override
  public NewGameAnalytics get() {
    return provideSettingsStore(module);
  }
}
