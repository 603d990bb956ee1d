/*
 * Applies a colour tint to a drawable by wrapping it with DrawableCompat and tinting the wrapper;
 * the wrapper itself is not returned.
 */
package app.util2;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableUtilsKt
{
	public static final void setTint(Drawable $this$setTint, int color)
	{
		Intrinsics.checkNotNullParameter( $this$setTint, "<this>" );

		DrawableCompat.setTint( DrawableCompat.wrap( $this$setTint), color);
	}
}
