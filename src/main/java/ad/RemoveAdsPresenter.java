/*
 * Asks the billing manager to look up the two remove-ads product ids as non-consumable in-app
 * products. The presenter keeps no result itself; the billing manager publishes the details.
 */
package ad;

import android.app.Activity;

import java.util.List;

import ads.billing.BillingManager;
import iap.InAppType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.BasePresenter;

/**
 * Asks the billing manager for the remove-ads products; their details are published through
 * BillingManager.getProductDetailsLiveData, which the screen observes.
 */
public final class RemoveAdsPresenter extends BasePresenter<RemoveAdsView> {
    /**
     * Both ids go out in a single query, and the query succeeds for whichever of them the store
     * knows.
     */
    private static final List<String> PRODUCT_IDS = CollectionsKt.listOf(new String[]{"no_ads_1", "noads1"});

    private final BillingManager billingManager;

    public RemoveAdsPresenter(BillingManager billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
    }

    public final void loadProducts(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returns nothing: the query runs asynchronously and its details reach the screen through
        // the billing manager, not through this presenter.
        billingManager.queryInAppSkuDetailsAsync(activity, InAppType.IN_APP_NOT_CONSUMABLE, PRODUCT_IDS, false);
    }
}
