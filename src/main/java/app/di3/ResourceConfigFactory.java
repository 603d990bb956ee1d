/*
 * Provider of an AuthManager built by BroadcastConfigModule.provideBroadcastConfig from Android
 * Resources; get() fetches Resources each time and keeps no result.
 */
package app.di3;

import android.content.res.Resources;

import app.manager.AuthManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceConfigFactory implements Provider {
  private final BroadcastConfigModule module;

  /**
   * Read on every get(), so a provider returning different Resources changes what each call
   * builds.
   */
  private final Provider<Resources> resourcesProvider;

  public ResourceConfigFactory(BroadcastConfigModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceConfigFactory create(BroadcastConfigModule module,
      Provider<Resources> resourcesProvider) {
    return new ResourceConfigFactory(module, resourcesProvider);
  }

  public static AuthManager provideConfig(BroadcastConfigModule instance, Resources resources) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides((instance.provideBroadcastConfig(resources)));
  }

  @Override
  public AuthManager get() {
    return provideConfig(module, resourcesProvider.get());
  }
}
