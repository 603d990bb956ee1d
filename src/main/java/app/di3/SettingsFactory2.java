package app.di3;

import app.manager.NewGameAnalytics;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a NewGameAnalytics. createNewGameAnalytics builds and enables a new one on each call, so
 * every get() returns a fresh instance.
 */
public final class SettingsFactory2 implements Provider {
  private final PreferencesModule module;

  public SettingsFactory2(PreferencesModule module) {
    this.module = module;
  }

  public static SettingsFactory2 create(PreferencesModule module) {
    return new SettingsFactory2(module);
  }

  public static NewGameAnalytics provideSettingsStore(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides((instance.createNewGameAnalytics()));
  }

  @Override
  public NewGameAnalytics get() {
    return provideSettingsStore(module);
  }
}
