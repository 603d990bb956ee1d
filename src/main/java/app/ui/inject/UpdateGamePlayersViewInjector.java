/*
 * Assigns the given shared preferences directly to the public field of an update-game-players
 * configuration view, replacing any earlier value.
 */
package app.ui.inject;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.custom.UpdateGamePlayersConfigurationView;

public abstract class UpdateGamePlayersViewInjector {

    public static void injectPreferences(
            UpdateGamePlayersConfigurationView view,
            SharedPreferences prefs
    ) {
        view.sharedPreferences = prefs;

    }
}
