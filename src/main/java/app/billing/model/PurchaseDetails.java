package app.billing.model;

import java.util.List;

/**
 * Read-only view of a billing purchase. getProducts2 returns a raw List.
 */
public interface PurchaseDetails
{
    boolean isAcknowledged();
    List getProducts2();
    String getPurchaseToken2();
}
