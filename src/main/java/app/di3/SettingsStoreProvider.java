/*
 * Supplies the PurchaseStatusManager built by AdsModule.provideNoAdsManager: get() takes
 * SharedPreferences from the upstream provider and forwards it with the module to the static
 * provideSettingsStore, which can also be called directly.
 */
package app.di3;

import android.content.SharedPreferences;

import ads.billing.PurchaseStatusManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStoreProvider implements Provider {
    private final AdsModule factory;
    private final Provider preferencesProvider;

    public SettingsStoreProvider(AdsModule factory, Provider preferencesProvider) {
        this.factory = factory;
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsStoreProvider create(AdsModule factory, Provider preferencesProvider) {
        return new SettingsStoreProvider(factory, preferencesProvider);
    }

    public static PurchaseStatusManager provideSettingsStore(AdsModule adsModule, SharedPreferences preferences) {
        // A null from the module becomes a NullPointerException instead of an injected null.
        return Preconditions.checkNotNullFromProvides(adsModule.provideNoAdsManager(preferences));
    }

    @Override
    public PurchaseStatusManager get() {
        return provideSettingsStore(factory, (SharedPreferences) preferencesProvider.get());
    }
}
