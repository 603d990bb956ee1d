// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClientStateListener), written for this project: the
// billing library is not served here. It answers unpaid: no purchase is ever made.
package com.android.billingclient.api;

/** Told when the connection to the billing service is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
