package app.di3;

import settings.SettingsComponent;

public abstract class RoundListProvider implements javax.inject.Provider {
  /**
   * provideSettingsComponent() must return a SettingsComponent, or this cast throws.
   */
  public static SettingsComponent provideRoundList(AppModule instance) {
    return (SettingsComponent) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsComponent());
  }
}
