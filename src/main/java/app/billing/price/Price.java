package app.billing.price;

import iap.InAppType;

/**
 * An in-app product the app sells: its product id, the icon shown for it and its kind.
 */
public final class Price {
    private final String productId;
    private final int iconRes;
    private final InAppType productType;

    public Price(String productId, int iconRes, InAppType productType) {
        this.productId = productId;
        this.iconRes = iconRes;
        this.productType = productType;
    }

    public final String getProductId() {
        return productId;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final InAppType getProductType() {
        return productType;
    }
}
