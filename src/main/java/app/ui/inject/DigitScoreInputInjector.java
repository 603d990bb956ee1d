/*
 * Assigns the given shared preferences directly to the public field of a digit score input view.
 */
package app.ui.inject;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.custom.DigitScoreInput;

public abstract class DigitScoreInputInjector {

    public static void injectPreferences(
            DigitScoreInput view,
            SharedPreferences prefs
    ) {
        view.sharedPreferences = prefs;
    }
}
