/*
 * Turns a past date into a localized relative-time phrase, choosing seconds, minutes, hours or
 * days by the elapsed time, in a short or long plural form.
 */
package app.helpers;

import android.content.res.Resources;

import java.util.Date;

import net.weltanex.tarotscore.R;

public abstract class DateFormatting {

	/**
	 * @param isShort true for short text (2 min ago) else for "2 minutes ago"
	 */
	public static final String formatTimeAgo(Date date, Resources resources, boolean isShort) {
		long then = date.getTime();
		long now = new Date().getTime();
		// Whole seconds elapsed, truncated; a date in the future gives a negative count and the
		// R.string.empty resource.
		int secondsAgo = (int) ((now - then) / 1000);
		if (secondsAgo < 0) {
			return resources.getString(R.string.empty);
		}
		if (secondsAgo < 10) {
			return resources.getString(R.string.a_moment_ago);
		}
		if (secondsAgo < 60) {
			return resources.getQuantityString(
				isShort ? R.plurals.seconds_ago_short : R.plurals.seconds_ago,
				secondsAgo,
				Integer.valueOf(secondsAgo)
			);
		} else if (secondsAgo < 3600) {
			// Each unit is truncated, not rounded: 119 seconds gives 1 minute, and 7199 seconds
			// gives 1 hour below.
			int time = secondsAgo / 60;
			return resources.getQuantityString(
				isShort ? R.plurals.minutes_ago_short : R.plurals.minutes_ago,
				time,
				Integer.valueOf(time)
			);
		} else if (secondsAgo < 86400) {
			int time = secondsAgo / 3600;
			return resources.getQuantityString(
				isShort ? R.plurals.hours_ago_short : R.plurals.hours_ago,
				time,
				Integer.valueOf(time)
			);
		} else {
			int time = secondsAgo / 86400;
			return resources.getQuantityString(
				isShort ? R.plurals.days_ago_short : R.plurals.days_ago,
				time,
				Integer.valueOf(time)
			);
		}

	}

}
