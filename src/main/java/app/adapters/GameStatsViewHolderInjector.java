/*
 * Static setters that write GameStatsViewHolder's public injection fields, one setter per
 * dependency.
 */
package app.adapters;

import android.content.SharedPreferences;

import java.util.List;

public abstract class GameStatsViewHolderInjector {
    public static void injectSharedPreferences(GameStatsViewHolder instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectTeamColors(GameStatsViewHolder instance, List teamColors) {
        instance.teamColors = teamColors;
    }
}
