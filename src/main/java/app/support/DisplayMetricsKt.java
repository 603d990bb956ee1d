/*
 * Converts the screen width from physical pixels to density-independent units by dividing
 * widthPixels by density. For example, 1080 px at density 2.75 gives about 392.7.
 */
package app.support;

import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public abstract class DisplayMetricsKt {
    public static final float getDisplayDensityWidth(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "<this>");
        return displayMetrics.widthPixels / displayMetrics.density;
    }
}
