/*
 * Maps the sign of an int to a status text colour: negative gives the red status colour, positive
 * the green one, and zero colorOnSurface. ContextCompat resolves the colour for the given context.
 */
package app.util2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public abstract class ContextUtilsKt
{
	public static final int getStatusColor(int $this$statusColor, Context context)
	{
		Intrinsics.checkNotNullParameter( context, "context" );

		int resourceId;

		if ( $this$statusColor < 0 )
			resourceId = R.color.status_red_text_color;
		else if ( $this$statusColor > 0 )
			resourceId = R.color.status_green_text_color;
		else
			resourceId = R.color.colorOnSurface;

		return ContextCompat.getColor( context, resourceId);
	}
}
