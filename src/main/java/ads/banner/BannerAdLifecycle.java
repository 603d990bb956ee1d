/*
 * Places one adaptive banner in an ad container and keeps it in step with the activity that first
 * received it. loadBanner builds the AdView once and stores that activity. The activity lifecycle
 * callbacks compare each event's activity with the stored one, so events from other activities are
 * ignored. Destroying the stored activity releases both references, and the next load builds a new
 * banner.
 */
package ads.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Pair;

/**
 * Loads an adaptive banner into an activity's ad container and follows that activity: the banner
 * pauses, resumes and is destroyed with it.
 */
public final class BannerAdLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity the current banner belongs to; null when no banner exists.
     */
    private Activity activity;
    private AdView adView;

    /**
     * Returns the banner's size in pixels (width, height), or null when ads are off or there is no
     * container. Turning ads off removes a placed banner.
     */
    public final Pair<Integer, Integer> loadBanner(Activity activity, Context context, String adUnitId, FrameLayout container, boolean adsEnabled) {
        // Without a container nothing changes, not even an existing banner.
        if (container == null) {
            return null;
        }
        if (!adsEnabled) {
            // Destroys the banner before clearing the container, so turning ads off releases the
            // AdView as well as removing it from the layout.
            destroyBanner();
            container.removeAllViews();
            return null;
        }
        // Only the first call builds a banner; later calls reuse it and ignore any new activity,
        // ad unit or container.
        if (adView == null) {
            this.activity = activity;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            adView = new AdView(context);
            adView.setAdUnitId(adUnitId);
            // The width is given in dp: for example, 1080 pixels at density 2.625 gives 411.43,
            // which the int cast truncates to 411.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (metrics.widthPixels / metrics.density)));
            container.removeAllViews();
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        AdSize adSize = adView.getAdSize();
        // The size comes back in pixels, converted from the banner's adaptive size for the given
        // context.
        return new Pair<>(adSize.getWidthInPixels(context), adSize.getHeightInPixels(context));
    }

    private void destroyBanner() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the activity that owns the banner resumes or pauses it.
        if (activity == this.activity && adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == this.activity && adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing the stored activity lets a later loadBanner call for a new activity build a
        // fresh banner.
        if (activity == this.activity) {
            destroyBanner();
            this.activity = null;
        }
    }
}
