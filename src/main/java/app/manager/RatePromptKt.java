/*
 * Writes to the default shared preferences whether the rate prompt was shown, under a key read
 * from string resources. apply saves asynchronously.
 */
package app.manager;

import android.content.Context;

import net.weltanex.tarotscore.R;

public abstract class RatePromptKt {
    public static final void saveRatePromptShown(Context context, boolean value) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.rate_this_app_key), value).apply();
    }
}
