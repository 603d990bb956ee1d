/*
 * Supplies the AdsGate built by AdsModule.provideOpenAdsManager: get() pulls SharedPreferences and
 * a PurchaseStatusManager from its two upstream providers and forwards them, together with the
 * module, to the static providePreferencesStore, which can also be called directly.
 */
package app.di3;

import android.content.SharedPreferences;

import ads.billing.AdsGate;
import ads.billing.PurchaseStatusManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreProvider implements Provider {
    private final AdsModule factory;
    private final Provider preferencesProvider;
    /**
     * Its value is cast to PurchaseStatusManager in get(), so it must supply one.
     */
    private final Provider settingsProvider;

    public PreferencesStoreProvider(AdsModule factory, Provider preferencesProvider, Provider settingsProvider) {
        this.factory = factory;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PreferencesStoreProvider create(AdsModule factory, Provider preferencesProvider, Provider settingsProvider) {
        return new PreferencesStoreProvider(factory, preferencesProvider, settingsProvider);
    }

    public static AdsGate providePreferencesStore(AdsModule adsModule, SharedPreferences preferences, PurchaseStatusManager purchaseStatusManager) {
        // Null from the module raises NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(adsModule.provideOpenAdsManager(preferences, purchaseStatusManager));
    }

    @Override
    public AdsGate get() {
        return providePreferencesStore(factory, (SharedPreferences) preferencesProvider.get(), (PurchaseStatusManager) settingsProvider.get());
    }
}
