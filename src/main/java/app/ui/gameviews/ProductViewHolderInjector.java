/*
 * Assigns a BillingManager directly to a ProductViewHolder's public field, which its getter
 * otherwise reports as uninitialized.
 */
package app.ui.gameviews;

import ads.billing.BillingManager;

public abstract class ProductViewHolderInjector {
    public static void injectBillingClientLifecycle(ProductViewHolder productViewHolder, BillingManager billingManager) {
        productViewHolder.billingClientLifecycle = billingManager;
    }
}
