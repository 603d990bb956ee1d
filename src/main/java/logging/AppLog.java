/*
 * Debug, warning and error messages go through one shared LogTree instance to Timber's matching
 * levels. The trees planted in Timber decide where each message ends up.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log; messages go to Timber.
 */
public final class AppLog {
    public static final LogTree log = new LogTree();

    private AppLog() {
    }

    public static final class LogTree {
        public void debug(String message) {
            Timber.Forest.d(message);
        }

        public void warn(String message) {
            Timber.Forest.w(message);
        }

        public void error(String message) {
            Timber.Forest.e(message);
        }
    }
}
