/*
 * Provides static setters that write a component and an entries list directly into
 * GameStatsFragment's fields. The list is stored as given, with no null check and no copy.
 */
package ui.gamestats;

import java.util.List;

import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;

public abstract class GameStatsFragmentInjector {
    public static void setComponent(GameStatsFragment gameStatsFragment, GameStatsComponent gameStatsComponent) {
        gameStatsFragment.component = gameStatsComponent;
    }

    public static void setEntries(GameStatsFragment gameStatsFragment, List list) {
        gameStatsFragment.entries = list;
    }
}
