/*
 * Puts two metrics on a trace that is already running (success as 100 or 0, then the card count)
 * and then stops that trace.
 */
package app.manager;

import android.content.Context;

import app.tracing.PerformanceTracker;

public final class GameEndAnalytics extends PerformanceTracker {
    public GameEndAnalytics(Context context) {
        super(context);
    }

    public final void logGameEnd(int traceId, boolean success, long cardCount) {
        putMetric(traceId, "success", success ? 100L : 0L);
        putMetric(traceId, "card_count", cardCount);
        stopTrace(traceId);
    }
}
