/*
 * Decides whether an app-open ad may be shown, using four inputs: the open-ad flag given to the
 * constructor, the ads-enabled preference held by the purchase status manager, the stored count of
 * completed games, and the completed-game count saved when an ad was last shown. isAdFree reads
 * these values, and refreshAds copies the current completed-game count into the last-shown count.
 * After a refresh, isAdFree stays false until at least one more game is completed.
 */
package net.weltanex.belotescore.business.manager;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.util2.PreferencesKt;

import ads.billing.PurchaseStatusManager;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.monetization.business.manager.OpenAdsManagerStoreImpl;

public final class OpenAdsManagerImpl extends OpenAdsManagerStoreImpl {
    public OpenAdsManagerImpl(Application application, SharedPreferences sharedPreferences, PurchaseStatusManager purchaseStatusManager, boolean isOpenAdEnabled, String openAdUnit) {
        super(application, sharedPreferences, purchaseStatusManager, isOpenAdEnabled, openAdUnit);
    }

    /**
     * Returns true only when every condition holds. An ads-enabled preference of null counts as
     * false. Example: with 6 completed games and a last-shown count of 5, 5 + 1 <= 6 gives true.
     * With a last-shown count of 6, 7 <= 6 gives false. With 3 completed games the result is false
     * whatever the other values are.
     */
    @Override
    public boolean isAdFree() {
        Resources resources = getApplication().getResources();
        SharedPreferences sharedPreferences = getSharedPreferences();
        PreferencesKt.getOpenAdsEnabled(sharedPreferences, resources);
        Resources resources2 = getApplication().getResources();
        SharedPreferences sharedPreferences2 = getSharedPreferences();
        int gameCount = PreferencesKt.getCompletedGameCount(sharedPreferences2, resources2);
        // Only once more than three games were completed, and at most once per newly completed game.
        return isOpenAdEnabled() && Intrinsics.areEqual(getPurchaseStatusManager().getAdsEnabledPref().getValue(), Boolean.TRUE) && gameCount > 3 && PreferencesKt.getOpenAdLastShownCount(getSharedPreferences(), getApplication().getResources()) + 1 <= gameCount;
    }

    /**
     * Saves the current completed-game count as the last-shown count, so the check in isAdFree
     * fails until the completed count grows by at least one.
     */
    @Override
    public void refreshAds() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        Resources resources = getApplication().getResources();
        int value = PreferencesKt.getCompletedGameCount(sharedPreferences, resources);
        SharedPreferences sharedPreferences2 = getSharedPreferences();
        Resources resources2 = getApplication().getResources();
        PreferencesKt.setOpenAdLastShownCount(sharedPreferences2, resources2, value);
    }
}
