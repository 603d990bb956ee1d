/*
 * Assigns shared preferences and a list of team colours straight into the public fields of a
 * player game controls view; the two setters are independent and may run in any order.
 */
package app.ui.inject;

import android.content.SharedPreferences;

import java.util.List;

import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;

public abstract class PlayerGameControlsInjector {

    public static void injectPreferences(
            PlayerGameControlsView view,
            SharedPreferences prefs
    ) {
        view.sharedPreferences = prefs;
    }

    public static void injectTeamColors(
            PlayerGameControlsView view,
            List teamColors
    ) {
        view.teamColors = teamColors;
    }
}
