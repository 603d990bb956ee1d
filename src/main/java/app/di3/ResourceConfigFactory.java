package app.di3;

import android.content.res.Resources;

import app.manager.AuthManager;
import q7.b_2;
import x8.a_2;

/**
 * Supplies an AuthManager from BroadcastConfigModule.provideBroadcastConfig. Nothing is kept, so
 * every get() fetches Resources and calls the module again.
 */
public final class ResourceConfigFactory implements a_2 {
  private final BroadcastConfigModule module;

  private final a_2<Resources> resourcesProvider;

  public ResourceConfigFactory(BroadcastConfigModule module, a_2<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceConfigFactory create(BroadcastConfigModule module,
      a_2<Resources> resourcesProvider) {
    return new ResourceConfigFactory(module, resourcesProvider);
  }

  public static AuthManager provideConfig(BroadcastConfigModule instance, Resources resources) {
    return b_2.d((instance.provideBroadcastConfig(resources)));
  }

  @Override
  public AuthManager get() {
    return provideConfig(module, resourcesProvider.get());
  }
}
