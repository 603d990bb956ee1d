/*
 * Base billing manager that holds the LiveData channels a billing client publishes to and ties the
 * client's connection to an Android lifecycle. observePurchases adds a lifecycle observer that
 * calls startConnection on ON_CREATE and destroy on ON_DESTROY, registers each given Price with
 * PriceFactory, and then hands this manager to the PurchaseStatusManager. Subclasses supply
 * startConnection and destroy, and post into the purchase, product-detail and billing-status
 * channels.
 */
package net.weltanex.monetization.business.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ads.billing.BillingManager;
import ads.billing.OneShotLiveData;
import ads.billing.PurchaseStatusManager;

import app.billing.price.Price;
import app.billing.price.PriceFactory;

public abstract class ABillingClientLifecycleImpl implements BillingManager {

    /**
     * Returned by getBillingStatus; the subclass posts the purchases that come back from a
     * launched purchase flow here.
     */
    private final OneShotLiveData purchaseFlow = new OneShotLiveData();
    /**
     * Returned by getPurchasesLiveData; the subclass posts the purchases found by a purchase query
     * here.
     */
    private final MutableLiveData purchaseResults = new MutableLiveData();
    /**
     * Returned by getProductDetailsLiveData; holds a map from product id to product details.
     */
    private final MutableLiveData skuDetails = new MutableLiveData();
    private PurchaseStatusManager purchaseStatusManager;

    @Override
    public MutableLiveData getPurchasesLiveData() {
        return purchaseResults;
    }

    @Override
    public MutableLiveData getProductDetailsLiveData() {
        return skuDetails;
    }

    // Connects on ON_CREATE and releases the billing client on ON_DESTROY.
    private static final void onLifecycleEvent(ABillingClientLifecycleImpl manager, LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_CREATE) {
            manager.startConnection();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            manager.destroy();
        }
    }

    @Override
    public void observePurchases(LifecycleOwner lifecycleOwner, PurchaseStatusManager purchaseStatusManager, List purchases) {
        // The raw list is cast without checking its elements, so a non-Price element fails only
        // inside the registration loop.
        observePurchases(lifecycleOwner.getLifecycle(), purchaseStatusManager, (List<Price>) purchases);
    }

    public void observePurchases(
        Lifecycle lifecycle,
        PurchaseStatusManager purchaseStatusManager,
        List<Price> inAppPurchases) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");
        Intrinsics.checkNotNullParameter(inAppPurchases, "inAppPurchases");
        ABillingClientLifecycleImpl this_ = this;
        // addObserver replays the events up to the lifecycle's current state, so on an
        // already-created lifecycle startConnection runs here, before the prices below are
        // registered.
        lifecycle.addObserver(
            (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(this_, owner, event)
        );
        setPurchaseStatusManager(purchaseStatusManager);
        for (Price inAppPurchase : inAppPurchases) {
            PriceFactory.register(inAppPurchase);
        }
        purchaseStatusManager.connectLifecycle(this);
    }

    @Override
    public OneShotLiveData getBillingStatus() {
        return purchaseFlow;
    }

    public void setPurchaseStatusManager(PurchaseStatusManager purchaseStatusManager) {
        this.purchaseStatusManager = purchaseStatusManager;
    }
}
