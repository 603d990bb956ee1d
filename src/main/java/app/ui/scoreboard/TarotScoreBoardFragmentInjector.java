/*
 * Assigns the given shared preferences directly to the public field of an
 * ATarotScoreBoardFragment, replacing any earlier value.
 */
package app.ui.scoreboard;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.fragment.scoreboard.ATarotScoreBoardFragment;

public abstract class TarotScoreBoardFragmentInjector {

    public static void injectPrefs(
            ATarotScoreBoardFragment fragment,
            SharedPreferences prefs
    ) {
        fragment.sharedPreferences = prefs;
    }
}
