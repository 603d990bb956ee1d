/*
 * Static helper that stores a SharedPreferences instance straight into a PlayerSelectionAdapter's
 * public field, whose getter throws until it is set.
 */
package app.adapters;

import android.content.SharedPreferences;

public abstract class AdapterFieldInjector {

    public static void injectSharedPreferences(PlayerSelectionAdapter adapter, SharedPreferences preferences) {
        adapter.sharedPreferences = preferences;
    }
}
