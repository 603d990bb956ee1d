/*
 * Builds bundles for share and promote-click events and sends them through the inherited logEvent,
 * using the parent's item-name and value keys.
 */
package app.manager;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;

public class ShareAnalytics extends AnalyticsTracker {
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public ShareAnalytics(Context context) {
        super(context);
        this.context = context;
    }

    public final void logShareGame() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "GAME");
        // A share is always logged with EMAIL as the item name and 0 as the value.
        bundle.putString(getItemNameKey(), "EMAIL");
        bundle.putInt(getValueKey(), 0);
        logEvent("share", bundle);
    }

    public final void logPromoteClick(String name) {
        Bundle bundle = new Bundle();
        // The name is stored exactly as given, with no check for null or empty.
        bundle.putString(getItemNameKey(), name);
        logEvent("PROMOTE_CLICK", bundle);
    }

    /**
     * Holds no state. The constructor taking kotlin.jvm.internal.DefaultConstructorMarker ignores its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
