/*
 * Snapshots a Play Billing Purchase at construction: token, product ids, order id and
 * acknowledgement are read once into final fields, and the getters return those values without
 * consulting the Purchase again.
 */
package app.billing.model;

import com.android.billingclient.api.Purchase;

import java.util.Date;
import java.util.List;

public final class PurchaseDetailsImpl implements PurchaseDetails
{
    private final String orderId;
    private final String purchaseToken;
    private final Date purchaseTime;
    private final List products;
    private final boolean acknowledged;

    public PurchaseDetailsImpl(Purchase purchase)
    {
        purchaseToken = purchase.getPurchaseToken();
        products = purchase.getProducts();
        orderId = purchase.getOrderId();
        // Set from the clock when this object is built, not read from the Purchase.
        purchaseTime = new Date();
        acknowledged = purchase.isAcknowledged();
    }

    @Override
    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public List getProducts2() {
        return products;
    }

    @Override
    public String getPurchaseToken2() {
        return purchaseToken;
    }
}
