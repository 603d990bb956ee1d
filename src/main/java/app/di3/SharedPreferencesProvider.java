/*
 * Supplies the SharedPreferences from AppContextModule.getPreferences. The module is asked again
 * on each get(), and a null result throws NullPointerException.
 */
package app.di3;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Provider {
  private final AppContextModule module;

  public SharedPreferencesProvider(AppContextModule module) {
    this.module = module;
  }

  public static SharedPreferencesProvider create(AppContextModule module) {
    return new SharedPreferencesProvider(module);
  }

  /**
   * This static form fetches the preferences from a module without a provider instance.
   */
  public static SharedPreferences provideSharedPreferences(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPreferences());
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }
}
