/*
 * Base activity for score-board screens. It inflates the shared score-board binding and keeps a
 * banner-ad lifecycle callback registered on the application while the activity lives. It also
 * applies the keep-screen-on preference and gates the broadcast menu item and the finish path on
 * the controller each concrete subclass returns from getScoreGameController. Each getter for the
 * three public fields throws if that field was never assigned. onCreate creates and registers the
 * banner callback, and onDestroy unregisters that same instance.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ads.banner.BannerAdLifecycle;

import callbacks.ActivityCallbacks;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.tarotscore.R;

import ads.billing.PurchaseStatusManager;

import observable.ObservableExtensionsKt;

import app.ui.binding.ScoreBoardBinding;

import app.util2.ActivityUtilsKt;

import app.scoreboard.ReviewPrompt;

import net.weltanex.belotescore.base.BaseView;

public abstract class AbstractScoreBoardActivity<V extends BaseView> extends ABaseActivity<ScoreBoardBinding, V> implements BaseView, ActivityCallbacks {

    public BannerAdLifecycle activityLifecycleCallbacks;

    public PurchaseStatusManager purchaseStatusManager;

    public SharedPreferences sharedPreferences;

    // Context handed to ads: the activity itself or the application, depending on configuration.
    private final Lazy appContext = LazyKt.lazy(new Function0() {
        @Override
        public final Context invoke() {
            // The lazy holder evaluates this only on the first getAppContext call and caches the
            // result, so the resource flag is read at most once per activity instance.
            return getResources().getBoolean(R.bool.ads_context_is_activity) ? AbstractScoreBoardActivity.this :
                getScoreApp().getApplicationContext();
        }
    });

    @Override
    public ScoreBoardBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without a parent from the activity's own layout inflater; the
        // passed inflater is only null-checked.
        ScoreBoardBinding binding = ScoreBoardBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    protected final Context getAppContext() {
        Object value = appContext.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Context) value;
    }

    /**
     * Calling this before onCreate assigns the field throws an uninitialized-property exception
     * instead of returning null, so the trailing return is never reached.
     */
    public final BannerAdLifecycle getActivityLifecycleCallbacks() {
        BannerAdLifecycle activityLifecycleCallbacks = this.activityLifecycleCallbacks;
        if (activityLifecycleCallbacks != null) {
            return activityLifecycleCallbacks;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityLifecycleCallbacks");
        return null;
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        PurchaseStatusManager purchaseStatusManager = this.purchaseStatusManager;
        if (purchaseStatusManager != null) {
            return purchaseStatusManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
        return null;
    }

    /**
     * The keep-screen-on step in onCreate depends on this, so the field must be assigned by the
     * time that step runs.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final void setActivityLifecycleCallbacks(BannerAdLifecycle activityLifecycleCallbacks) {
        Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "<set-?>");
        this.activityLifecycleCallbacks = activityLifecycleCallbacks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate means the callback is already in place when the
        // framework reports this activity's creation to application-level lifecycle callbacks.
        setActivityLifecycleCallbacks(new BannerAdLifecycle());
        getApplication().registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());

        super.onCreate(savedInstanceState);
        ActivityUtilsKt.applyKeepScreenOn(this, getSharedPreferences());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // findItem returns null when the inflated menu has no broadcast entry, and the visibility
        // update is then skipped.
        MenuItem broadcastItem = menu.findItem(R.id.menu_broadcast_game);
        if (broadcastItem != null) {
            // Visible only while the game is unfinished and the broadcast flag is on; a finished
            // game hides it even with the flag true.
            broadcastItem.setVisible(
                !getScoreGameController().isGameFinished()
                    && getResources().getBoolean(R.bool.broadcast_enable)
            );
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering after super.onDestroy lets the callback receive this activity's own
        // destroy event, and it removes the instance registered in onCreate.
        getApplication().unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
    }

    // Optionally prompts for a review before finishing.
    @Override
    public void supportFinishAfterTransition() {
        // Finishing is deferred: nothing happens until shouldSuggestReview delivers a value to
        // this activity-bound observer.
        ObservableExtensionsKt.observe(
            this,
            getScoreGameController().shouldSuggestReview(),
            new Function1() {
                public final void handleResult(boolean suggestReview) {
                    // The review prompt starts first when suggested; the activity finishes in both
                    // branches, so false simply finishes at once.
                    if (suggestReview) {
                        getScoreGameController().promptReview();
                    }
                    AbstractScoreBoardActivity.super.supportFinishAfterTransition();
                }

                @Override
                public Object invoke(Object obj) {
                    // The emitted value must be a non-null Boolean, because unboxing null would
                    // throw before the finish call.
                    handleResult(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Each concrete subclass supplies the controller queried for the game-finished state, the
     * review decision and the review prompt.
     */
    public abstract ReviewPrompt getScoreGameController();
}
