/*
 * Static setters that write the assets manager, presenter and shared preferences straight into a
 * RoundFragment's fields; nothing checks the values or the order of calls.
 */
package app.ui.newround;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class RoundFragmentInjector {
    public static void setAssetsManager(RoundFragment target, OnDemandAssetsManager assetsManager) {
        target.onDemandAssetsManager = assetsManager;
    }

    /**
     * The fragment's presenter field accepts any RoundView implementation.
     */
    public static void setPresenter(RoundFragment target, RoundView presenter) {
        target.presenter = presenter;
    }

    public static void setPreferences(RoundFragment target, SharedPreferences preferences) {
        target.sharedPreferences = preferences;
    }
}
