/*
 * Animates views in and out, captures a view into a bitmap, and applies color and padding from
 * resources. showView and hideView first cancel any running animation, then play the appearing or
 * disappearing animation only when the view is not already in the wanted state. showView makes the
 * view visible at once, while hideView changes visibility only when its animation ends and then
 * calls the optional callback. The $default variants fill in the medium system animation time, a
 * zero offset, GONE and no callback.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public abstract class ViewKt {
    /**
     * durationRes is an integer resource id that is looked up for milliseconds, not a duration
     * itself.
     */
    public static final View showView(final View view, int durationRes, long startOffset) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // A view that is already visible gets no fade-in, though any running animation was still
        // cleared above.
        if (view.getVisibility() != View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.appearing);
            animation.setDuration(view.getResources().getInteger(durationRes));
            animation.setStartOffset(startOffset);
            view.startAnimation(animation);
            // Set right after the animation starts so the view shows while it fades in.
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    // Applies the default arguments selected by the bit mask.
    public static View showView$default(View view, int durationRes, long startOffset, int mask, Object marker) {
        // Bit 1 selects the duration default and bit 2 the offset, so mask 3 uses both and mask 2
        // keeps the given durationRes.
        if ((mask & 1) != 0) {
            durationRes = android.R.integer.config_mediumAnimTime;
        }
        if ((mask & 2) != 0) {
            startOffset = 0;
        }
        return showView(view, durationRes, startOffset);
    }

    public static final View hideView(final View view, int durationRes, final int visibility, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // When the view is already at the target visibility, nothing plays and onEnd is not
        // invoked.
        if (view.getVisibility() != visibility) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.disappearing);
            animation.setDuration(view.getResources().getInteger(durationRes));
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes only here, so the view stays visible while it fades out,
                    // and the callback runs after the change.
                    view.setVisibility(visibility);
                    Function0<Unit> callback = onEnd;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
            view.startAnimation(animation);
        }
        return view;
    }

    // Applies the default arguments selected by the bit mask.
    public static View hideView$default(View view, int durationRes, int visibility, Function0 onEnd, int mask, Object marker) {
        // Bits 1, 2 and 4 select the duration, visibility and callback defaults in turn.
        if ((mask & 1) != 0) {
            durationRes = android.R.integer.config_mediumAnimTime;
        }
        if ((mask & 2) != 0) {
            visibility = View.GONE;
        }
        if ((mask & 4) != 0) {
            onEnd = null;
        }
        return hideView(view, durationRes, visibility, onEnd);
    }

    public static final Bitmap snapshot(View view, int backgroundColor) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Sized to the view's current width and height, so the view must already be laid out;
        // Bitmap.createBitmap throws when either is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // Filled first so that transparent parts of the view come out in backgroundColor.
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    public static final void setBackgroundColorRes(View view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static final void setPaddingRes(View view, int dimenRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Resolved to whole pixels and applied equally to all four sides.
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(dimenRes);
        view.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
    }
}
