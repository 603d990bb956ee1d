package app.util2;

import android.graphics.Color;

import kotlin.math.MathKt;

public abstract class ColorKt
{
	// Scales the RGB channels by the factor, keeping alpha and capping each channel at 255
	public static final int darkenColor(int $this$darkenColor, float factor)
	{
		final int alpha = Color.alpha( $this$darkenColor );

		final int red = MathKt.roundToInt( Color.red( $this$darkenColor) * factor );
		   final int green = MathKt.roundToInt( Color.green( $this$darkenColor) * factor );
		   final int blue = MathKt.roundToInt( Color.blue( $this$darkenColor) * factor );

		// Example: red 200 with factor 0.8 gives 160. With factor 1.5 it gives 300, which is
		// capped to 255.
		return Color.argb( alpha, Math.min( red, 0xFF ), Math.min( green, 0xFF ), Math.min( blue, 0xFF ) );
	}
}
