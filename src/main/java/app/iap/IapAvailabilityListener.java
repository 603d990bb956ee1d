/*
 * Callback for in-app purchase availability, with a helper that fills in a default for the data
 * argument.
 */
package app.iap;

import iap.IapAvailability;

public interface IapAvailabilityListener {

    void onIapAvailability(IapAvailability product, Object data);

    /**
     * Ruft onIapAvailability mit Standardwert fuer data auf, wenn Bit 2 der Maske gesetzt ist.
     */
    abstract class IapAvailabilityListenerDefaults {
        public static void onIapAvailability(IapAvailabilityListener listener, IapAvailability product, Object data, int mask, Object defaultMarker) {
            if (defaultMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onIapAvailability");
            }
            // The default is null: mask 2 passes null even when data is set, and mask 0 passes
            // data as given.
            listener.onIapAvailability(product, (mask & 2) != 0 ? null : data);
        }
    }
}
