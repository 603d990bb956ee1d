/*
 * Contract for the stored ads-enabled flag and for linking a billing manager.
 */
package ads.billing;

import app.support.BooleanPreferenceLiveData;

public interface PurchaseStatusManager {
    BooleanPreferenceLiveData getAdsEnabledPref();
    void connectLifecycle(BillingManager billingClientLifecycle);
}
