/*
 * Converts display width from pixels to density-independent pixels; for example, 1080 pixels at
 * density 2.75 gives about 392.7 dp.
 */
package app.util2;

import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/*
 * Get screen width in dp.
 */
public abstract class DisplayMetricsKt
{
	public static final float getWidthDp(DisplayMetrics $this$widthDp)
	{
		Intrinsics.checkNotNullParameter( $this$widthDp, "<this>" );

		return $this$widthDp.widthPixels / $this$widthDp.density;
	}
}
