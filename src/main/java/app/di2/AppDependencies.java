package app.di2;

import android.content.SharedPreferences;

import ads.billing.AdsGate;
import ads.billing.BillingManager;
import ads.billing.PurchaseStatusManager;

import app.manager.NewGameAnalytics;

import net.weltanex.belotescore.AbstractScoreApp;

/**
 * Static setters that write collaborators straight into AbstractScoreApp fields. There are no null
 * checks, and a second call replaces the earlier value. Each method fills the field it assigns,
 * whatever its name says.
 */
public abstract class AppDependencies {
    public static void setNavigator(AbstractScoreApp app, BillingManager instance) {
        app.billingClientLifecycle = instance;
    }

    public static void setAnalytics(AbstractScoreApp app, AdsGate instance) {
        app.appState = instance;
    }

    public static void setCrashReporter(AbstractScoreApp app, PurchaseStatusManager instance) {
        app.purchaseStatusManager = instance;
    }

    public static void setPreferences(AbstractScoreApp app, SharedPreferences instance) {
        app.sharedPreferences = instance;
    }

    public static void setSessionManager(AbstractScoreApp app, NewGameAnalytics instance) {
        app.trackingManager = instance;
    }

}
