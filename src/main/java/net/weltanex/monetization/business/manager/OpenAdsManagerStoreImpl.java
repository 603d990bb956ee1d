/*
 * App-open ad manager that loads a single AppOpenAd and shows it when the whole app returns to the
 * foreground. When enabled at construction, it registers for activity callbacks, which track the
 * latest started or resumed activity. It also registers for process lifecycle events, whose
 * ON_START calls showAdIfAvailable if the ads-enabled preference is true. showAdIfAvailable either
 * shows the stored ad on the tracked activity or requests a load, and dismissing a shown ad clears
 * it and loads the next one.
 */
package net.weltanex.monetization.business.manager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import ads.billing.AdsBase;
import ads.billing.PurchaseStatusManager;

import logging.AppLog;

public abstract class OpenAdsManagerStoreImpl extends AdsBase
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final boolean openAdEnabled;
    private final String openAdUnit;
    private AppOpenAd appOpenAd;

    private boolean isShowingAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;

    public OpenAdsManagerStoreImpl (
        Application application,
        SharedPreferences sharedPreferences,
        PurchaseStatusManager purchaseStatusManager,
        boolean openAdEnabled,
        String openAdUnit
    ) {
        super(application, sharedPreferences, purchaseStatusManager);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");
        Intrinsics.checkNotNullParameter(openAdUnit, "openAdUnit");
        this.application = application;
        this.openAdEnabled = openAdEnabled;
        this.openAdUnit = openAdUnit;

        // When disabled, no callbacks are registered, so currentActivity stays null and onStart
        // never fires; loadAd also refuses to load.
        if (openAdEnabled) {
            application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    protected final Application getApplication() {
        return application;
    }

    protected final boolean isOpenAdEnabled() {
        return openAdEnabled;
    }

    /**
     * An ad counts as available from the moment a load stores it until its dismissal clears it.
     */
    private final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // Shows only when isAdFree() is true, no ad is on screen and one is stored. Every other
        // case falls through to loadAd, which does nothing while an ad is stored or loading is
        // disabled.
        if (isAdFree() && !isShowingAd && isAdAvailable()) {
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show leaves the ad stored and isShowingAd false, so the next
                    // foreground event tries it again.
                    Intrinsics.checkNotNullParameter(adError, "adError");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Blocks a second show while this one is on screen.
                    isShowingAd = true;
                    refreshAds();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad first lets loadAd pass its availability check and fetch a
                    // new one.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }
            };
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(callback);
            }
            // Without a tracked activity, the callback is attached but nothing is shown, and the
            // ad stays stored for a later attempt.
            Activity activity = currentActivity;
            if (activity != null) {
                AppOpenAd shownAd = appOpenAd;
                if (shownAd != null) {
                    shownAd.show(activity);
                }
            }
        } else {
            loadAd();
        }
    }

    public void loadAd() {
        // A load is requested only while no ad is stored; the stored field is set only when
        // onAdLoaded runs.
        if (openAdEnabled && !isAdAvailable()) {
            AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    Intrinsics.checkNotNullParameter(appOpenAd, "p0");
                    super.onAdLoaded(appOpenAd);
                    // Only loaded while none is stored.
                    OpenAdsManagerStoreImpl.this.appOpenAd = appOpenAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "p0");
                    super.onAdFailedToLoad(loadAdError);
                    // A failed load is only logged; nothing is retried until the next loadAd call.
                    AppLog.log.error(loadAdError.getMessage());
                }
            };

            AdRequest request = new AdRequest.Builder()
                .build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            AppOpenAd.load(
                getContext(),
                openAdUnit,
                request,
                1,
                callback
            );
            this.loadCallback = callback;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any destroyed activity clears the reference, so shows wait until another activity starts
        // or resumes.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Ads are shown on the activity that most recently started or resumed.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // The preference value must equal TRUE; false or null skips the ad entirely, including the
        // load.
        if (Intrinsics.areEqual(getPurchaseStatusManager().getAdsEnabledPref().getValue(), Boolean.TRUE))
            showAdIfAvailable();
    }
}
