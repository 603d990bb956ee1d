/*
 * Sets up the application once at start: onCreate builds the dependency graph, injects this
 * instance, then uses the injected fields to apply the saved night mode, delay the ads start-up
 * and register the no-ads purchases. The steps that read injected fields must stay after
 * graph.inject, since those lateinit fields are unset until then. The graph is kept in the
 * companion object so other code can reach it after onCreate. The lifecycle reported for this
 * object is the whole process's lifecycle rather than one screen's.
 */
package net.weltanex.belotescore

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ads.billing.AdsGate
import ads.billing.AdsHelper
import ads.billing.BillingManager
import ads.billing.PurchaseStatusManager
import app.di3.AppContextModule
import app.di3.AppModule
import app.di3.AppModule2
import app.di3.AppServicesModule
import app.di3.AssetsModule
import app.di3.DatabaseModule
import app.di3.AdsModule
import app.di3.FirebaseModule
import app.di3.MultiplayerModule
import app.di3.PreferencesModule
import app.di3.RepositoryFactory
import app.di3.ScoreAppHolder
import app.di3.ScreenFactory
import app.di3.ScreenModule
import app.di3.SchedulersModule
import app.di3.SearchModule
import app.di3.StatusColorFactory
import app.game.DarkMode
import app.injection.DaggerAppComponent2
import app.manager.NewGameAnalytics
import javax.inject.Inject
import iap.InAppType
import app.billing.price.Price
import net.weltanex.belotescore.internal.components.ApplicationComponent
import net.weltanex.tarotscore.R
import settings.CollectionSettings

/**
 * Leaves every subclass as abstract, but onCreate casts this to ScoreApp, so the class actually
 * run must be a ScoreApp or start-up fails with a ClassCastException.
 */
abstract class AbstractScoreApp : StoreScoreApp(), LifecycleOwner {

    @Inject
    lateinit var trackingManager: NewGameAnalytics

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    @Inject
    lateinit var purchaseStatusManager: PurchaseStatusManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appState: AdsGate

    /**
     * Reports the process-wide lifecycle, which is the one passed to observeLifecycle at the end
     * of onCreate.
     */
    override fun getLifecycle(): Lifecycle =
        ProcessLifecycleOwner.get().lifecycle

    override fun onCreate() {
        super.onCreate()
        val app = this as ScoreApp
        // Each module gets the same app instance, and the built component becomes the shared graph
        // before anything else in onCreate touches it.
        graph = DaggerAppComponent2
            .builder()
            .appContextModule(AppContextModule(app))
            .statusColorFactory(StatusColorFactory(app))
            .schedulersModule(SchedulersModule())
            .databaseModule(DatabaseModule(app))
            .assetsModule(AssetsModule(app))
            .firebaseModule(FirebaseModule(app))
            .repositoryFactory(RepositoryFactory(app))
            .scoreAppHolder(ScoreAppHolder(app))
            .adsModule(AdsModule(app))
            .screenFactory(ScreenFactory(app))
            .screenModule(ScreenModule(app))
            .preferencesModule(PreferencesModule(app))
            .searchModule(SearchModule(app))
            .appModule2(AppModule2(app))
            .appServicesModule(AppServicesModule(app))
            .appModule(AppModule(app))
            .multiplayerModule(MultiplayerModule(app))
            .build()
        // Fills the @Inject fields, so every call below that reads sharedPreferences,
        // purchaseStatusManager, billingClientLifecycle or trackingManager must come after this
        // line.
        graph.inject(app)
        applyDarkModeSetting()
        scheduleAdsDisplay()
        CollectionSettings.setCollectionEnabled(false)
        trackingManager.setCollectionEnabled(true)
        queryNoAdsProducts()
        observeLifecycle(lifecycle)
    }

    /**
     * Initialises ads after a short delay unless ads have been disabled.
     */
    private fun scheduleAdsDisplay() {
        // The block runs on the main thread once 2048 ms have passed, reading the preference only
        // then rather than at start-up.
        Handler(Looper.getMainLooper()).postDelayed({
            val adsEnabled = purchaseStatusManager.adsEnabledPref
            // Only an explicit false stops the ads start-up, so both true and null let
            // AdsHelper.initialize run.
            if (adsEnabled.value != false) {
                AdsHelper.initialize(this, false)
            }
        }, 2048)
    }

    private fun queryNoAdsProducts() {
        // Registers both product ids as non-consumable in-app items with the same second argument,
        // and passes this app and the purchase status manager as the other inputs.
        billingClientLifecycle.observePurchases(
            this, purchaseStatusManager, listOf(
                Price(
                    "no_ads_1",
                    2131231034, InAppType.IN_APP_NOT_CONSUMABLE
                ),
                Price(
                    "noads1",
                    2131231034, InAppType.IN_APP_NOT_CONSUMABLE
                )
            )
        )
    }

    /**
     * Loads the app theme specified in the settings.
     */
    private fun applyDarkModeSetting() {
        // The default argument covers a missing key, and the check below covers a stored null, so
        // fromCode always receives the SYSTEM code rather than null when nothing usable is saved.
        var theme = sharedPreferences.getString(
            getString(R.string.dark_mode_key),
            DarkMode.SYSTEM.code
        )
        if (theme == null) {
            theme = DarkMode.SYSTEM.code
        }
        val darkMode = DarkMode.lookup.fromCode(theme)
        // Sets the night mode for the whole app, so it is applied here before any screen is shown.
        AppCompatDelegate.setDefaultNightMode(darkMode.value)
    }

    companion object {

        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var graph: ApplicationComponent
    }
}
