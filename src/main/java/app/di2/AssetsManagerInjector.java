/*
 * Assigns the on-demand assets manager straight into the store app's field, replacing any earlier
 * value.
 */
package app.di2;

import net.weltanex.belotescore.StoreScoreApp;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class AssetsManagerInjector {
    public static void setAssetsManager(StoreScoreApp app, OnDemandAssetsManager instance) {
        app.onDemandAssetsManager = instance;
    }
}
