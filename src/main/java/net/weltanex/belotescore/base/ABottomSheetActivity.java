/*
 * Activity base that presents subclass content inside a bottom-sheet layout. onCreate wires the
 * close view to the finish path and caps the container width. setBottomView places a subclass view
 * into that container. Finishing first fades the close view out over 48 ms. It then runs
 * ABaseActivity's finish, a circular reveal when the intent has both extras and a plain finish
 * otherwise.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.ActivityBottomSheetBinding;

import net.weltanex.belotescore.base.BaseView;

import kotlin.ranges.RangesKt;

public abstract class ABottomSheetActivity<V extends BaseView> extends ABaseActivity<ActivityBottomSheetBinding, V> {

    /**
     * Calls ABaseActivity's supportFinishAfterTransition and skips this class's fade, so the fade
     * listener does not restart the fade.
     */
    public static final void superFinishAfterTransition(ABottomSheetActivity activity) {
        activity.superSupportFinishAfterTransition();
    }

    /**
     * Calls the superclass implementation directly, bypassing the override in this class.
     */
    private void superSupportFinishAfterTransition() {
        super.supportFinishAfterTransition();
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns the toolbar field; while it is null, ABaseActivity installs no support action
        // bar.
        return toolbar;
    }

    @Override
    public ActivityBottomSheetBinding inflateBinding(LayoutInflater inflater) {
        // Ignores the passed inflater and uses the activity's own; both come from this activity
        // when called from ABaseActivity.onCreate.
        return ActivityBottomSheetBinding.inflate(getLayoutInflater());
    }

    private static final void onCloseClicked(ABottomSheetActivity activity, View it) {
        activity.supportFinishAfterTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBottomSheetBinding binding = (ActivityBottomSheetBinding) getBinding();

        if (binding != null) {
            View close = binding.close;

            if (close != null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        onCloseClicked(ABottomSheetActivity.this, it);
                    }
                });
            }
        }

        binding = (ActivityBottomSheetBinding) getBinding();
        ViewGroup.LayoutParams layoutParams = null;

        if (binding != null) {
            View container = binding.bottomViewContainer;

            if (container != null) {
                layoutParams = container.getLayoutParams();
            }
        }

        // Example: at density 2.625, 640dp is 1680 px, and on a 1080 px wide screen the width
        // becomes 1080.
        if (layoutParams != null) {
            // at most 640dp wide, limited by the screen width
            layoutParams.width = RangesKt.coerceAtMost((int) (this.getResources().getDisplayMetrics().density * 640), this.getResources().getDisplayMetrics().widthPixels);
        }
    }

    /**
     * Adds without removing earlier children, so calling it twice stacks both views. Before
     * onCreate, or without a binding, the call does nothing.
     */
    public final void setBottomView(View view) {
        ActivityBottomSheetBinding binding = (ActivityBottomSheetBinding) getBinding();

        if (binding != null) {
            ViewGroup container = binding.bottomViewContainer;

            if (container != null) {
                container.addView(view);
            }
        }

    }

    @Override
    public void supportFinishAfterTransition() {
        // The fade runs from opaque to transparent over 48 ms, and fillAfter keeps the close view
        // hidden afterwards. The activity finishes only when this fade ends, so the close view
        // must exist for the finish to happen.
        Animation endAnimation = new AlphaAnimation(1.0F, 0.0F);
        endAnimation.setDuration((long) 48);
        endAnimation.setFillAfter(true);
        endAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                ABottomSheetActivity.superFinishAfterTransition(ABottomSheetActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ActivityBottomSheetBinding binding = (ActivityBottomSheetBinding) getBinding();

        if (binding != null) {
            View close = binding.close;

            if (close != null) {
                close.startAnimation(endAnimation);
            }
        }
    }

    private Toolbar toolbar;
}
