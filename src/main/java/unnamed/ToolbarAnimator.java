/*
 * Both public entry points lead to one private helper. It either animates the toolbar's layout
 * height from its current on-screen height to a target, or sets a negative target at once.
 * animateTo works out the target from the theme, and collapse targets zero.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grows the score board toolbar back to the action bar height, or shrinks it away, by animating
 * its layout height.
 */
public final class ToolbarAnimator {
    private ToolbarAnimator() {
    }

    public static final void animateTo(View toolbar, Context context, long duration, long startDelay) {
        TypedValue value = new TypedValue();
        // Resolves the theme's action bar size to pixels for the current display. If the theme
        // lacks it, WRAP_CONTENT is used, which is negative, so the helper applies it without
        // animation.
        int height = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics())
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        animateHeight(toolbar, height, duration, startDelay);
    }

    public static final void collapse(View toolbar, Context context, long duration, long startDelay) {
        animateHeight(toolbar, 0, duration, startDelay);
    }

    // default-arguments call: bit 4 of mask leaves the start delay at 0
    public static void collapse(View toolbar, Context context, long duration, long startDelay, int mask, Object marker) {
        collapse(toolbar, context, duration, (mask & 4) != 0 ? 0L : startDelay);
    }

    private static void animateHeight(final View view, int height, long duration, long startDelay) {
        // A negative height is a layout constant, not a size, so it cannot be an animation end
        // point and is written straight into the params.
        if (height < 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
            return;
        }
        // Starts from the last laid-out height rather than from the params value, which may hold
        // WRAP_CONTENT.
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
