/*
 * Assigns the given shared preferences directly to the public field of an add-player view,
 * replacing any earlier value.
 */
package app.ui.inject;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.custom.AddAPlayerToCurrentGameView;

public abstract class AddAPlayerViewInjector {

    public static void injectPreferences(
            AddAPlayerToCurrentGameView view,
            SharedPreferences prefs
    ) {
        view.sharedPreferences = prefs;
    }
}
