/*
 * Assigns the given shared preferences directly to the public field of a tarot score input view.
 */
package app.ui.inject;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.custom.TarotScoreInput;

public abstract class TarotScoreInputInjector {

    public static void injectPreferences(
            TarotScoreInput view,
            SharedPreferences prefs
    ) {
        view.sharedPreferences = prefs;
    }
}
