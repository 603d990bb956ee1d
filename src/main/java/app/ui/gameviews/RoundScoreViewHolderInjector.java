/*
 * Assigns SharedPreferences directly to a RoundScoreViewHolder's public field, which that holder's
 * constructor reads and therefore needs set first.
 */
package app.ui.gameviews;

import android.content.SharedPreferences;

public abstract class RoundScoreViewHolderInjector {
    public static void injectSharedPreferences(RoundScoreViewHolder roundScoreViewHolder, SharedPreferences sharedPreferences) {
        roundScoreViewHolder.sharedPreferences = sharedPreferences;
    }
}
