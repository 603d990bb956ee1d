/*
 * Application base on SplitCompatApplication that holds an OnDemandAssetsManager and can register
 * it as an observer on a given Lifecycle. Nothing in this class assigns the field. It must be set
 * from outside before getOnDemandAssetsManager or observeLifecycle runs.
 */
package net.weltanex.belotescore;

import androidx.lifecycle.Lifecycle;

import com.google.android.play.core.splitcompat.SplitCompatApplication;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class StoreScoreApp extends SplitCompatApplication {

    public OnDemandAssetsManager onDemandAssetsManager;

    /**
     * Reading the field while it is still null throws an uninitialized-property exception instead
     * of returning null.
     */
    public final OnDemandAssetsManager getOnDemandAssetsManager() {
        OnDemandAssetsManager onDemandAssetsManager = this.onDemandAssetsManager;

        if (onDemandAssetsManager != null) {
            return onDemandAssetsManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onDemandAssetsManager");
            return null;
        }
    }

    public final void observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this.getOnDemandAssetsManager());
    }
}
