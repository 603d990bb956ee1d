package settings;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Switches data collection of performance monitoring for the whole app. Analytics has its own
 * switch on the tracking manager.
 */
public final class CollectionSettings {
    private CollectionSettings() {
    }

    public static void setCollectionEnabled(boolean enabled) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled);
    }
}
