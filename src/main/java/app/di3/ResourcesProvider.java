/*
 * Exposes the application's Resources to the graph by delegating to
 * AppContextModule.getAppResources.
 */
package app.di3;

import android.content.res.Resources;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Resources from AppContextModule.getAppResources, fetched anew on each get().
 */
public final class ResourcesProvider implements Provider {
  private final AppContextModule module;

  public ResourcesProvider(AppContextModule module) {
    this.module = module;
  }

  public static ResourcesProvider create(AppContextModule module) {
    return new ResourcesProvider(module);
  }

  /**
   * If getAppResources returns null, checkNotNullFromProvides throws NullPointerException rather
   * than passing null on.
   */
  public static Resources provideResources(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppResources());
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }
}
