/*
 * Delegates to MarketLauncher with the same package name that RateAppAction opens, so the rate
 * entry's check and its action target one listing.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import app.helpers.MarketLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.billing.PurchaseStatusManager;

/**
 * Visibility check for the rate entry; true only while a store app can open the given package's
 * listing.
 */
final class TarotAppInstalledCheck extends Lambda implements Function2 {
    public static final TarotAppInstalledCheck INSTANCE = new TarotAppInstalledCheck();

    public final Boolean isTarotAppInstalled(Context context, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The purchase manager does not affect the answer, but passing null still throws here.
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 1>");
        return MarketLauncher.INSTANCE.isMarketAppInstalled(context, "net.weltanex.tarotscore");
    }

    TarotAppInstalledCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to the Context and PurchaseStatusManager pair that each check in
        // this package accepts.
        return isTarotAppInstalled((Context) obj, (PurchaseStatusManager) obj2);
    }
}
