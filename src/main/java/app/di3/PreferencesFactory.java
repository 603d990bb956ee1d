package app.di3;

import app.manager.GameEndAnalytics;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GameEndAnalytics. createGameEndAnalytics builds a new one on each call, so every get()
 * returns a separate enabled instance.
 */
public final class PreferencesFactory implements Provider {
  private final PreferencesModule module;

  public PreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(PreferencesModule module) {
    return new PreferencesFactory(module);
  }

  public static GameEndAnalytics providePreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides((instance.createGameEndAnalytics()));
  }

  @Override
  public GameEndAnalytics get() {
    return providePreferences(module);
  }
}
