/*
 * Visibility check for the remove-ads entry, driven by the purchase manager's ads-enabled
 * preference; the context is null-checked but otherwise unused.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.billing.PurchaseStatusManager;

final class RemoveAdsVisibleCheck extends Lambda implements Function2 {
    public static final RemoveAdsVisibleCheck INSTANCE = new RemoveAdsVisibleCheck();

    public final Boolean isRemoveAdsVisible(Context context, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");
        Boolean adsEnabled = (Boolean) purchaseStatusManager.getAdsEnabledPref().getValue();
        // A missing value counts as enabled, so the entry shows. For example, a stored false hides
        // it, while true or unset shows it.
        return adsEnabled == null ? true : adsEnabled.booleanValue();
    }

    RemoveAdsVisibleCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return isRemoveAdsVisible((Context) obj, (PurchaseStatusManager) obj2);
    }
}
