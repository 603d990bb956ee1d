/*
 * Builds the billing manager, purchase-status manager and open-ad manager from the ScoreApp stored
 * at construction. provideOpenAdsManager takes a PurchaseStatusManager, the type
 * provideNoAdsManager returns, so the status manager has to be built first and passed in. Each
 * method constructs a new object on every call.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import ads.billing.AdsGate;
import ads.billing.AdsHelper;
import ads.billing.BillingManager;
import ads.billing.PurchaseStatusManager;
import ads.billing.PurchaseStatusManagerImpl;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.business.manager.OpenAdsManagerImpl;
import net.weltanex.monetization.business.manager.BillingClientLifecycleImpl;
import net.weltanex.tarotscore.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class AdsModule {

    private final ScoreApp app;

    public AdsModule(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.app = scoreApp;
    }

    public final BillingManager provideBillingClient() {
        // Reads the companion, which initializes the class before it is constructed.
        Object companion = BillingClientLifecycleImpl.Companion;
        Context app = this.app;
        // The key resource is read on every call and handed unchanged to the lifecycle
        // constructor; the Kotlin check throws if getString returned null.
        String string = app.getString(R.string.store_base_64_encoded_public_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new BillingClientLifecycleImpl(app, string);
    }

    public final AdsGate provideOpenAdsManager(SharedPreferences sharedPreferences, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");
        ScoreApp app = this.app;
        final boolean enabled = app.getResources().getBoolean(R.bool.open_ads_enable);
        final String string = this.app.getResources().getString(R.string.splashscreen_ad_unit_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // AdsHelper receives false as its first argument on every call from here; its result,
        // together with the enable flag read above, goes to the manager.
        final String openAdUnit = AdsHelper.resolveOpenAdUnit(false, string);
        return new OpenAdsManagerImpl(app, sharedPreferences, purchaseStatusManager, enabled, openAdUnit);
    }

    public final PurchaseStatusManager provideNoAdsManager(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // The two listed strings go to the manager as a list, and AlwaysTruePredicate makes its
        // purchase filter accept every PurchaseDetails.
        return new PurchaseStatusManagerImpl(app, sharedPreferences, CollectionsKt.listOf(new String[]{"no_ads_1", "noads1"}), AlwaysTruePredicate.instance);
    }
}
