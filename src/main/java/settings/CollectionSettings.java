package settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;

/**
 * Switches data collection of crash reporting and performance monitoring for the whole app.
 * Analytics has its own switch on the tracking manager.
 */
public final class CollectionSettings {
    private CollectionSettings() {
    }

    public static void setCollectionEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled);
    }
}
