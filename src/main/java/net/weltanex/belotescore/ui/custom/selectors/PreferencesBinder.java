/*
 * A static helper that writes SharedPreferences straight into a ContractSelector's
 * sharedPreferences field.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.SharedPreferences;

public abstract class PreferencesBinder {

    public static void setPreferences(ContractSelector selector, SharedPreferences preferences) {
        selector.sharedPreferences = preferences;
    }
}
