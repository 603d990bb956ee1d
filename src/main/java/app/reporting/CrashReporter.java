package app.reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports non-fatal exceptions to crash reporting.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
