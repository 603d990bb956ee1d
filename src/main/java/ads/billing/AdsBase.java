/*
 * Abstract base for ad gates that holds the Android context, shared preferences and purchase
 * status manager passed in at construction, and exposes each one through a final getter. All three
 * are checked for null before they are stored. Subclasses must supply isAdFree and refreshAds
 * themselves.
 */
package ads.billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdsBase implements AdsGate {

    private final Context context;
    private final PurchaseStatusManager purchaseStatusManager;
    private final SharedPreferences sharedPreferences;

    public AdsBase(Context context, SharedPreferences sharedPreferences, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");

        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.purchaseStatusManager = purchaseStatusManager;
    }

    public final Context getContext() {
        return this.context;
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        return this.purchaseStatusManager;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }
}
