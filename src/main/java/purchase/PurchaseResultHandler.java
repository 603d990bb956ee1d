package purchase;

import android.app.Activity;
import android.content.Intent;

import ads.billing.BillingManager;

/**
 * Hands the result of a purchase screen to the billing manager. A null result is dropped.
 */
public final class PurchaseResultHandler {
    private PurchaseResultHandler() {
    }

    public static void handle(BillingManager billingManager, Activity activity, Intent data) {
        if (data != null) {
            billingManager.onActivityResult(data);
        }
    }
}
