/*
 * Pulses the layout while recording. startAnimation builds one scale-and-fade animator on first
 * use and restarts that same animator later. stopAnimation cancels it and puts the view back to
 * full size and opacity. Detaching from the window stops it, so the endless animation does not
 * outlive the view.
 */
package net.weltanex.belotescore.ui.animations;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Record button background that pulses while listening.
 */
public final class RippleBackground extends FrameLayout {
    private ObjectAnimator animator;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void startAnimation() {
        // Built only once, so repeated calls reuse one animator instead of stacking new ones.
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.2f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.2f),
                    PropertyValuesHolder.ofFloat(ALPHA, 1f, 0.6f));
            animator.setDuration(800L);
            // With infinite reversing repeats, the view grows to 1.2x and fades to 0.6 alpha over
            // 800 ms, comes back over the next 800 ms, and repeats until cancelled.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public final void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancelling leaves scale and alpha at their mid-pulse values, so they are reset by hand.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
