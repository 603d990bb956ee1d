/*
 * Formats counts into AppCompatTextView content. The percentage of value over sum is rendered from
 * HTML, with a small thin space and an optionally coloured percent sign. A fraction is shown as
 * plain value/sum text. A trailing compound icon is scaled to a square and optionally tinted. The
 * $default variants fill Kotlin default arguments from a bit mask before delegating.
 */
package app.util2;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewUtilsKt
{
	public static final void setPercentageText(AppCompatTextView $this$setPercentageText, int value, int sum, String emptyPlaceHolder, int fractionDigits, String iconColor)
	{
		Intrinsics.checkNotNullParameter( $this$setPercentageText, "<this>" );
		Intrinsics.checkNotNullParameter( emptyPlaceHolder, "emptyPlaceHolder" );

		// Display formatted text if the sum is greater than 0
		if ( sum > 0 )
		{
			// Colour the percent sign if requested
			final String percent = iconColor == null
			                       ? "%"
			                       : "<font face=\"sans-serif-condensed-light\" color=" + iconColor + ">%</font>";

			// The thin space U+2009 sits inside three nested small tags so the gap before the
			// percent sign stays narrow.
			final String label = "<small><small><small>\u2009</small></small></small>" + percent;

			// The sum > 0 check above keeps this from dividing by zero. Example: value 3 and sum 8
			// give 37.5, which ScoreFormatter renders with fractionDigits digits followed by the
			// label.
			final double btyRatio = (100.0 * value) / sum;

			$this$setPercentageText.setText( TextKt.toSpanned( ScoreFormatter.format$default( btyRatio, fractionDigits, label, false, 4, null ) ) );
		}
		else
			$this$setPercentageText.setText( emptyPlaceHolder );
	}

	public static void setPercentageText$default(AppCompatTextView view, int value, int sum, String emptyPlaceHolder, int fractionDigits, String iconColor, int mask, Object unused)
	{
		// Bit 4 restores the dash placeholder, 8 sets zero fraction digits, and 16 leaves the
		// percent sign uncoloured; unset bits keep the passed values.
		if ( ( mask & 4 ) != 0 )
			emptyPlaceHolder = "-";

		if ( ( mask & 8 ) != 0 )
			fractionDigits = 0;
		if ( ( mask & 16 ) != 0 )
			iconColor = null;

		setPercentageText( view, value, sum, emptyPlaceHolder, fractionDigits, iconColor );
	}

	public static final void setFractionText(AppCompatTextView $this$setFractionText, int value, int sum, String emptyPlaceHolder)
	{
		Intrinsics.checkNotNullParameter( $this$setFractionText, "<this>" );
		Intrinsics.checkNotNullParameter( emptyPlaceHolder, "emptyPlaceHolder" );

		// Example: value 3 and sum 8 show 3/8; a sum of zero or less shows the placeholder.
		$this$setFractionText.setText( sum > 0
		                               ? value + "/" + sum
		                               : emptyPlaceHolder );
	}

	public static void setFractionText$default(AppCompatTextView view, int value, int sum, String emptyPlaceHolder, int mask, Object unused)
	{
		if ( ( mask & 4 ) != 0 )
			emptyPlaceHolder = "-";

		setFractionText( view, value, sum, emptyPlaceHolder);
	}

	/**
	 * Returns null when no resource id is given. Bounds must be set because setCompoundDrawables
	 * draws with the drawable's own bounds rather than its intrinsic size.
	 */
	private static final Drawable loadScaledDrawable(AppCompatTextView view, Integer drawableResId, int sizePx)
	{
		// Load the drawable icon
		Drawable icon = drawableResId != null? ContextCompat.getDrawable( view.getContext(), drawableResId ): null;
		if ( icon != null )
		{
			// Scale the drawable
			icon.setBounds( 0, 0, sizePx, sizePx );
		}

		return icon;
	}

	/**
	 * sizePx is truncated to an int, so 23.9 pixels becomes a 23 by 23 icon.
	 */
	public static final void setCompoundIcon(AppCompatTextView $this$setCompoundIcon, Integer drawableResId, float sizePx, Integer colorResId)
	{
		Intrinsics.checkNotNullParameter( $this$setCompoundIcon, "<this>" );

		// Load the drawable icon
		Drawable icon = loadScaledDrawable( $this$setCompoundIcon, drawableResId, (int)sizePx);

		// Apply colored icon if requested
		if ( colorResId != null )
		{
			// A colour without a drawable is ignored.
			if ( icon != null )
				DrawableUtilsKt.setTint( icon, ContextCompat.getColor( $this$setCompoundIcon.getContext(), colorResId) );
		}

		// The icon goes in the right-hand position and the other three are set to null, so any
		// existing left, top or bottom drawables are removed.
		$this$setCompoundIcon.setCompoundDrawables(null, null, icon, null);
	}
}
