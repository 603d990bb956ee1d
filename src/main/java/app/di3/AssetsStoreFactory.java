/*
 * Adapts AssetsModule.provideAssetsStore to the Provider interface: get pulls a manager from the
 * held provider and passes it with the module to the static helper, which throws if the module
 * returns null. Callers that already hold a manager can use the static method directly.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;
import speech.vosk.VoskRecognizerHolder;

public final class AssetsStoreFactory implements Provider {
    private final AssetsModule module;
    private final Provider onDemandAssetsManagerProvider;

    public AssetsStoreFactory(AssetsModule module, Provider onDemandAssetsManagerProvider) {
        this.module = module;
        this.onDemandAssetsManagerProvider = onDemandAssetsManagerProvider;
    }

    public static AssetsStoreFactory create(AssetsModule module, Provider onDemandAssetsManagerProvider) {
        return new AssetsStoreFactory(module, onDemandAssetsManagerProvider);
    }

    public static VoskRecognizerHolder provideAssetsStore(AssetsModule receiver, OnDemandAssetsManager onDemandAssetsManager) {
        return Preconditions.checkNotNullFromProvides(receiver.provideAssetsStore(onDemandAssetsManager));
    }

    @Override
    public VoskRecognizerHolder get() {
        // The cast assumes the wrapped provider yields an OnDemandAssetsManager, and that provider
        // is asked again on every get.
        return provideAssetsStore(this.module, (OnDemandAssetsManager)this.onDemandAssetsManagerProvider.get());
    }
}
