// Stand-in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseResponseListener), written for this project: the
// billing library is not served here. It answers unpaid: no purchase is ever made.
package com.android.billingclient.api;

/** Told the outcome of acknowledging a purchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
