package app.di2;

import android.content.SharedPreferences;

import ads.billing.AdsGate;
import ads.billing.BillingManager;
import ads.billing.PurchaseStatusManager;

import app.manager.NewGameAnalytics;

import net.weltanex.belotescore.AbstractScoreApp;

/**
 * Static setters that write collaborators straight into AbstractScoreApp fields. There are no null
 * checks, and a second call replaces the earlier value.
 */
public abstract class AppDependencies {
    public static void setBillingClientLifecycle(AbstractScoreApp app, BillingManager instance) {
        app.billingClientLifecycle = instance;
    }

    public static void setAppState(AbstractScoreApp app, AdsGate instance) {
        app.appState = instance;
    }

    public static void setPurchaseStatusManager(AbstractScoreApp app, PurchaseStatusManager instance) {
        app.purchaseStatusManager = instance;
    }

    public static void setPreferences(AbstractScoreApp app, SharedPreferences instance) {
        app.sharedPreferences = instance;
    }

    public static void setTrackingManager(AbstractScoreApp app, NewGameAnalytics instance) {
        app.trackingManager = instance;
    }

}
