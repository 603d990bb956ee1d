/*
 * Lifecycle-aware contract for an in-app billing client. It covers connecting, querying product
 * details, launching purchase flows, consuming and acknowledging purchases, and publishing
 * purchases, product details and billing status as LiveData. DefaultImpls supplies the entry
 * points for default arguments. Each one rejects a non-null marker, fills in the default for any
 * parameter whose mask bit is set, then calls the interface method.
 */
package ads.billing;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.billing.model.PurchaseDetails;
import app.iap.IapAvailabilityListener;

import kotlin.jvm.functions.Function1;

import iap.InAppType;

public interface BillingManager extends androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * One-shot stream, so each status value reaches an observer at most once.
     * PurchaseStatusManagerImpl reads its values as purchase lists.
     */
    OneShotLiveData getBillingStatus();

    MutableLiveData getProductDetailsLiveData();

    void startConnection();

    MutableLiveData getPurchasesLiveData();

    boolean onActivityResult(Intent data);

    void launchBillingFlow2(Activity activity, InAppType productType, String skuId, Object obj, int oldRc);

    void consumePurchase(PurchaseDetails purchase, Function1 postConsumeAction);

    void acknowledgePurchase(PurchaseDetails purchase, boolean shouldUpdateCache);

    void observePurchases(LifecycleOwner lifecycleOwner, PurchaseStatusManager purchaseStatusManager, List purchases);

    void isIapAvailable(Activity activity, IapAvailabilityListener iapAvailabilityListener, boolean retry);

    void queryInAppSkuDetailsAsync(Activity activity, InAppType productType, List skus, boolean calledFromOnCreate);

    void destroy();

    abstract class DefaultImpls {

        /**
         * A non-null marker means a super call, which is rejected. Mask bit 2 marks
         * shouldUpdateCache as omitted and sets it to false. For example, mask 2 with true passed
         * in still acknowledges with false.
         */
        public static void acknowledgePurchase$default(BillingManager billingManager, PurchaseDetails purchaseDetails, boolean shouldUpdateCache, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: acknowledgePurchase");
            }
            if ((mask & 2) != 0) {
                shouldUpdateCache = false;
            }
            billingManager.acknowledgePurchase(purchaseDetails, shouldUpdateCache);
        }

        /**
         * Mask bit 4 marks retry, the third argument, as omitted, and an omitted retry defaults to
         * true.
         */
        public static void isIapAvailable$default(BillingManager billingManager, Activity activity, IapAvailabilityListener iapAvailabilityListener, boolean retry, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isIapAvailable");
            }
            if ((mask & 4) != 0) {
                retry = true;
            }
            billingManager.isIapAvailable(activity, iapAvailabilityListener, retry);
        }

        /**
         * Mask bit 8 marks calledFromOnCreate, the fourth argument, as omitted, and defaults it to
         * true.
         */
        public static void queryInAppSkuDetailsAsync$default(BillingManager billingManager, Activity activity, InAppType productType, List skus, boolean calledFromOnCreate, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryInAppSkuDetailsAsync");
            }
            if ((mask & 8) != 0) {
                calledFromOnCreate = true;
            }
            billingManager.queryInAppSkuDetailsAsync(activity, productType, skus, calledFromOnCreate);
        }
    }
}
