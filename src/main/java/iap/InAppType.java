package iap;

/**
 * Kind of an in-app product: a consumable is consumed after purchase, the other one is only
 * acknowledged.
 */
public enum InAppType {
    IN_APP_CONSUMABLE,
    IN_APP_NOT_CONSUMABLE
}
