/*
 * Keeps a stored ads-enabled flag in line with the purchases a billing manager reports.
 * connectLifecycle must run first. It stores the manager and observes its purchase and
 * billing-status streams, passing each list to updateAdsState. That method turns ads off when any
 * product id is in noAdsCodes and consumes or acknowledges each purchase by its price type. It
 * writes the flag back only when the value has changed.
 */
package ads.billing;

import android.content.SharedPreferences;

import java.util.List;

import app.billing.model.PurchaseDetails;
import app.billing.price.Price;
import app.billing.price.PriceFactory;
import app.support.BooleanPreferenceLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PurchaseStatusManagerImpl implements PurchaseStatusManager {

    private final androidx.lifecycle.LifecycleOwner app;
    private final BooleanPreferenceLiveData adsEnabledPref;
    /**
     * Product ids whose purchase turns ads off.
     */
    private final List noAdsCodes;
    /**
     * Given what the manager hands back after consumption, returns a Boolean that decides whether
     * to acknowledge it.
     */
    private final Function1 consumePurchase;
    /**
     * Null until connectLifecycle runs. While it is null, updateAdsState skips consuming and
     * acknowledging but still updates the flag.
     */
    private BillingManager billingManager;
    public static final PurchaseStatusManagerCompanion companion = new PurchaseStatusManagerCompanion(null);

    public static final class PurchaseStatusManagerCompanion {
        private PurchaseStatusManagerCompanion() {
        }

        public PurchaseStatusManagerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PurchaseStatusManagerImpl(androidx.lifecycle.LifecycleOwner app, SharedPreferences sharedPreferences, List noAdsCodes, Function1 consumePurchase) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(noAdsCodes, "noAdsCodes");
        Intrinsics.checkNotNullParameter(consumePurchase, "consumePurchase");

        this.app = app;
        this.noAdsCodes = noAdsCodes;
        this.consumePurchase = consumePurchase;
        // Flag stored under ADS_ENABLE_KEY, with a default of true, meaning ads are shown.
        this.adsEnabledPref = new BooleanPreferenceLiveData(sharedPreferences, "ADS_ENABLE_KEY", true);
    }

    @Override
    public void connectLifecycle(BillingManager billingClientLifecycle) {
        Intrinsics.checkNotNullParameter(billingClientLifecycle, "billingClientLifecycle");
        // The manager is stored before observing, so values delivered as soon as observation
        // starts already find it set.
        this.billingManager = billingClientLifecycle;

        // Purchase updates count as a full refresh. The flag starts from true, so a list with no
        // no-ads products turns ads back on. A null list fails checkNotNull.
        billingClientLifecycle.getPurchasesLiveData().observe(app, new FunctionObserver(value -> {
            List purchases = (List) value;
            Intrinsics.checkNotNull(purchases);
            updateAdsState(purchases, true);
            return Unit.INSTANCE;
        }));

        // Status updates start from the stored flag, so they can only turn ads off, never back on.
        // A null value throws.
        billingClientLifecycle.getBillingStatus().observe(app, new FunctionObserver(value -> {
            List t = (List) value;
            Intrinsics.checkNotNullParameter(t, "t");
            updateAdsState(t, false);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public BooleanPreferenceLiveData getAdsEnabledPref() {
        return adsEnabledPref;
    }

    public final BillingManager getBillingManager() {
        return billingManager;
    }

    public void updateAdsState(List purchases, boolean forRefresh) {
        Boolean enableAds;
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // Example: noAdsCodes is ["x"] and there is one purchase with products ["y"]. A refresh
        // gives true, while a non-refresh keeps whatever is stored.
        if (forRefresh) {
            enableAds = Boolean.TRUE;
        } else {
            enableAds = (Boolean) getAdsEnabledPref().getValue();
        }
        for (PurchaseDetails purchase : (Iterable<PurchaseDetails>) purchases) {
            for (String productId : purchase.getProducts2()) {
                if (noAdsCodes.contains(productId)) {
                    enableAds = Boolean.FALSE;
                }

                // Ids with no known price are skipped. Only consumable and non-consumable types
                // get handling; any other type moves on to the next id.
                Price productWithProductId = PriceFactory.fromProductId(productId);
                if (productWithProductId != null) {
                    switch (productWithProductId.getProductType()) {
                        case IN_APP_CONSUMABLE:
                            BillingManager billingClientLifecycle2 = billingManager;
                            if (billingClientLifecycle2 != null) {
                                // The callback casts what the manager returns to PurchaseDetails.
                                // It reads the manager again at callback time and acknowledges
                                // without updating the cache, but only if consumePurchase returns
                                // true.
                                billingClientLifecycle2.consumePurchase(purchase, value -> {
                                    if (((Boolean)consumePurchase.invoke(value)).booleanValue()) {
                                        BillingManager localBillingManager = getBillingManager();
                                        if (localBillingManager != null) {
                                            BillingManager.DefaultImpls.acknowledgePurchase$default(
                                                    localBillingManager, (PurchaseDetails) value, false, 2, null);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                });
                            }
                            // continue moves the inner loop on to the next product id of the same
                            // purchase.
                            continue;
                        case IN_APP_NOT_CONSUMABLE:
                            BillingManager billingClientLifecycle = billingManager;
                            if (billingClientLifecycle != null) {
                                // Non-consumables are acknowledged right away, and mask 2 sets
                                // shouldUpdateCache to false.
                                BillingManager.DefaultImpls.acknowledgePurchase$default(billingClientLifecycle, purchase, false, 2, null);
                            }
                            continue;
                    }
                }
            }
        }

        Boolean byRemoteConfig = (Boolean) getAdsEnabledPref().getValue();
        // Writes only when nothing is stored or the result differs, and a null result is written
        // as true. Example: stored true with result false writes false, while stored false with
        // result false writes nothing.
        if (byRemoteConfig == null || !Intrinsics.areEqual(enableAds, byRemoteConfig)) {
            getAdsEnabledPref().getPrefs().edit().putBoolean("ADS_ENABLE_KEY", enableAds != null ? enableAds.booleanValue() : true).apply();
        }
    }
}
