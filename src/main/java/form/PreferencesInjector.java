/*
 * Assigns a PlayerCountForm's preferences field directly, skipping the setter's null check.
 */
package form;

import android.content.SharedPreferences;

public abstract class PreferencesInjector {

	public static void injectSharedPreferences(PlayerCountForm instance, SharedPreferences sharedPreferences) {
		instance.sharedPreferences = sharedPreferences;
	}

}
