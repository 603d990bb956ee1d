package app.billing.price;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The products registered when purchases are observed, looked up by product id.
 */
public final class PriceFactory {
    private static final Map<String, Price> prices = new LinkedHashMap<>();

    private PriceFactory() {
    }

    public static void register(Price price) {
        prices.put(price.getProductId(), price);
    }

    /**
     * Null for a product id that was never registered.
     */
    public static Price fromProductId(String productId) {
        return prices.get(productId);
    }
}
