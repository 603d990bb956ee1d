/*
 * Wraps the Firebase Analytics instance taken in the constructor: it records screen views named
 * after a fragment's simple class name, forwards named events with their bundle, and switches
 * collection on or off. Every method uses the stored instance, so only the constructor has to run
 * first.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

public abstract class AnalyticsTracker {

    private FirebaseAnalytics analytics;

    private final String valueKey;

    private final String itemNameKey;

    public String getItemNameKey() {
        return this.itemNameKey;
    }

    public String getValueKey() {
        return this.valueKey;
    }

    public AnalyticsTracker(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.analytics = firebaseAnalytics;
        this.valueKey = "value";
        this.itemNameKey = "item_name";
    }

    /**
     * Both screen_name and screen_class get the same simple class name, without the package, so
     * fragments in different packages that share a simple name are reported as one screen.
     */
    public void logScreenView(Fragment fragment) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", fragment.getClass().getSimpleName());
        bundle.putString("screen_class", fragment.getClass().getSimpleName());
        Unit unitValue = Unit.INSTANCE;
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    public void logEvent(String eventName, Bundle bundle) {
        this.analytics.logEvent(eventName, bundle);
    }

    public void setCollectionEnabled(boolean isAnalyticsCollectionEnabled) {
        this.analytics.setAnalyticsCollectionEnabled(isAnalyticsCollectionEnabled);
    }

}
