package iap;

/**
 * Whether in-app purchases can be made on this device, as reported to an IapAvailabilityListener.
 */
public enum IapAvailability {
    AVAILABLE,
    NOT_AVAILABLE
}
