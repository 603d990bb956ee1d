package app.reporting;

import timber.log.Timber;

/**
 * Reports non-fatal exceptions: they go to the log.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void recordException(Throwable throwable) {
        Timber.Forest.e(throwable);
    }
}
