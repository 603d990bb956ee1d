/*
 * Immutable product record: the constructor stores the five given values and derives the price
 * once from the SKU id through PriceFactory, so getPricing returns that cached Price rather than
 * computing it again.
 */
package app.billing.model;

import app.billing.price.Price;
import app.billing.price.PriceFactory;

public final class ProductDetailsImpl implements ProductDetails
{
    private final Price pricing;
    private final String type;
    private final String skuId;
    private final String title;
    private final Object payload;
    private final String description;

    public ProductDetailsImpl(String skuId, Object payload, String type, String title, String description)
    {
        this.skuId = skuId;
        this.payload = payload;
        this.type = type;
        this.title = title;
        this.description = description;
        // Runs after skuId is assigned; if it ran earlier, getSkuId would still return null and
        // the price would be looked up for a null id.
        this.pricing = PriceFactory.fromProductId(getSkuId());
    }

    @Override
    public Price getPricing() {
        return pricing;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getSkuId() {
        return skuId;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
