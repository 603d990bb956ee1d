/*
 * Assigns the analytics field of ShareHelper directly, as an alternative to its constructor's
 * reflective injection.
 */
package app.helpers;

import app.manager.NewGameAnalytics;

public abstract class ShareHelperInjector {

    public static void injectNewGameAnalytics(ShareHelper instance, NewGameAnalytics trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
