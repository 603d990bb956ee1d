package app.billing.model;

import java.util.List;

/**
 * Read-only view of a billing purchase. getProducts2 returns the product ids.
 */
public interface PurchaseDetails
{
    boolean isAcknowledged();
    List<String> getProducts2();
    String getPurchaseToken2();
}
