/*
 * Read-only contract for a product's pricing, type, SKU id, payload and texts.
 */
package app.billing.model;

import app.billing.price.Price;

public interface ProductDetails {

    Price getPricing();
    String getType();
    String getSkuId();
    Object getPayload();
    String getDescription();
    String getTitle();
}
