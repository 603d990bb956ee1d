/*
 * Wraps AppModule.provideSettingsComponent in a static call that turns a null result into a
 * NullPointerException.
 */
package app.di3;

import settings.SettingsComponent;

public abstract class RoundListProvider implements javax.inject.Provider {
  public static SettingsComponent provideRoundList(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsComponent());
  }
}
