// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetailsResponseListener), written for this project: the
// billing library is not served here. It answers unpaid: no purchase is ever made.
package com.android.billingclient.api;

import java.util.List;

/** Gets the details of the products asked for. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
