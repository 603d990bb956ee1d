/*
 * Supplies an OnDemandAssetsManager from an AssetsModule2 and throws NullPointerException on null.
 * provideOnDemandAssetsManager constructs a new manager each time, so every get() yields a
 * separate instance unless the caller keeps one.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public final class AssetsManagerProvider implements Provider {
  private final AssetsModule2 module;

  public AssetsManagerProvider(AssetsModule2 module) {
    this.module = module;
  }

  public static AssetsManagerProvider create(AssetsModule2 module) {
    return new AssetsManagerProvider(module);
  }

  public static OnDemandAssetsManager provideAssetsManager(AssetsModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnDemandAssetsManager());
  }

  @Override
  public OnDemandAssetsManager get() {
    return provideAssetsManager(module);
  }
}
