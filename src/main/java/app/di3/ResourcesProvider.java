package app.di3;

import android.content.res.Resources;
import daggerinternal.Preconditions;
import inject.Provider;

/**
 * Supplies the Resources from AppContextModule.getResources4, fetched anew on each get().
 */
public final class ResourcesProvider implements Provider {
  private final AppContextModule module;

  public ResourcesProvider(AppContextModule module) {
    this.module = module;
  }

  public static ResourcesProvider create(AppContextModule module) {
    return new ResourcesProvider(module);
  }

  public static Resources provideResources(AppContextModule instance) {
    // A null Resources fails here instead of in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.getResources4());
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }
}
