/*
 * Assigns a NewGameAnalytics directly to a TrackingViewHolder's public field, which its tap
 * handler needs before logging.
 */
package app.ui.gameviews;

import app.manager.NewGameAnalytics;

public abstract class TrackingViewHolderInjector {
    public static void injectTrackingManager(TrackingViewHolder trackingViewHolder, NewGameAnalytics newGameAnalytics) {
        trackingViewHolder.trackingManager = newGameAnalytics;
    }
}
