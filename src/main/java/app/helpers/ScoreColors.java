/*
 * Maps the sign of a score to a won, lost or tie color, in normal and dark variants.
 */
package app.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import net.weltanex.tarotscore.R;

public abstract class ScoreColors {
	public static final int getScoreColor(double score, Context context) {
		int colorRes;
		// The sign becomes 1, 0 or -1; 0.0, -0.0 and NaN all cast to 0 and take the tie color, and
		// any negative score takes the lost color.
		switch ((int) Math.signum(score)) {
			case 0:
				colorRes = R.color.tie_color;
				break;
			case 1:
				colorRes = R.color.won_color;
				break;
			default:
				colorRes = R.color.lost_color;
				break;
		}
		return ContextCompat.getColor(context, colorRes);
	}

	public static final int getScoreColorDark(double score, Context context) {
		int colorRes;
		switch ((int) Math.signum(score)) {
			case 0:
				colorRes = R.color.tie_color_dark;
				break;
			case 1:
				colorRes = R.color.won_color_dark;
				break;
			default:
				colorRes = R.color.lost_color_dark;
				break;
		}
		return ContextCompat.getColor(context, colorRes);
	}
}
