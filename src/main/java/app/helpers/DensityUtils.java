/*
 * Small display and input helpers: color to hex text, dp to pixels, night-mode and tablet checks
 * from the resource configuration, and hiding the soft keyboard.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util2.DisplayMetricsKt;

public abstract class DensityUtils {
	public static final String getToHexColor(int color) {
		// Drops the alpha byte and prints six uppercase hex digits, e.g. 0x80FF8800 becomes
		// "#FF8800".
		return String.format("#%06X", Integer.valueOf(0xFFFFFF & color));
	}

	public static final float dpToPx(Resources resources, float dp) {
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dp,
			resources.getDisplayMetrics()
		);
	}

	public static final boolean isNightMode(Resources resources) {
		int nightModeFlags = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

		return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
	}

	public static final boolean isTablet(Resources resources) {
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		// Counts as a tablet when the display is at least 600 dp wide.
		return DisplayMetricsKt.getWidthDp(displayMetrics) >= 600.0F;
	}

	public static final void hideKeyboard(Activity activity) {
		try {
			Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			InputMethodManager inputMethodManager =
				systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
			View currentFocus = activity.getCurrentFocus();
			if (currentFocus == null) {
				// With nothing focused, a new View stands in so there is still a view to take a
				// window token from; any exception in this method is ignored.
				currentFocus = new View(activity);
			}
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
		} catch (Exception e) {
		}

	}
}
