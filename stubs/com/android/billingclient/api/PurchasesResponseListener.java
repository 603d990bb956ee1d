// Stand-in for Google Play Billing (com.android.billingclient.api.PurchasesResponseListener), written for this project: the
// billing library is not served here. It answers unpaid: no purchase is ever made.
package com.android.billingclient.api;

import java.util.List;

/** Gets the purchases the user owns. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
