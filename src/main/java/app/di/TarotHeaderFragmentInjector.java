/*
 * Static helper that gives the tarot header fragment its SharedPreferences instance.
 */
package app.di;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ui.fragment.scoreboardheader.ATarotScoreBoardHeaderFragment;

public abstract class TarotHeaderFragmentInjector {
    public static void injectSharedPreferences(ATarotScoreBoardHeaderFragment instance, SharedPreferences sharedPreferences) {
        // Plain field assignment that replaces any preferences already set.
        instance.sharedPreferences = sharedPreferences;
    }

}
