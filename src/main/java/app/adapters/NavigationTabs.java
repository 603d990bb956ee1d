/*
 * Lookup tables keyed by the tab names "new_game", "history", "players" and "follow": fragment
 * factories, full titles, short titles and menu item ids. All four maps carry exactly these four
 * keys, so a key found in one map is found in every other.
 */
package app.adapters;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import net.weltanex.tarotscore.R;

public abstract class NavigationTabs {
    /**
     * Values are Function0 singletons; invoking one returns a new Fragment for that tab.
     */
    private static Map fragmentFactories = MapsKt.mapOf(TuplesKt.to("new_game", NewGameTabFactory.INSTANCE), TuplesKt.to("history", HistoryTabFactory.INSTANCE), TuplesKt.to("players", PlayersTabFactory.INSTANCE), TuplesKt.to("follow", FollowTabFactory.INSTANCE));

    private static Map titles;

    /**
     * Only the new game tab has a distinct short title; the other tabs reuse their full title
     * string.
     */
    private static Map shortTitles;

    private static Map menuIds;

    public static final Map getFragmentFactories() {
        return fragmentFactories;
    }

    public static final Map getTitles() {
        return titles;
    }

    public static final Map getMenuIds() {
        return menuIds;
    }

    static {
        // Built in the static initializer, so all maps are filled before any getter can run.
        Pair[] titlePairs = new Pair[]{TuplesKt.to("new_game", R.string.new_game), TuplesKt.to("history", R.string.history), TuplesKt.to("players", R.string.players), TuplesKt.to("follow", R.string.follow)};
        titles = MapsKt.mapOf(titlePairs);


        Pair[] shortTitlePairs = new Pair[]{TuplesKt.to("new_game", R.string.new_game_short), TuplesKt.to("history", R.string.history), TuplesKt.to("players", R.string.players), TuplesKt.to("follow", R.string.follow)};
        shortTitles = MapsKt.mapOf(shortTitlePairs);

        Pair[] menuIdPairs = new Pair[]{TuplesKt.to("new_game", R.id.menu_new_game), TuplesKt.to("history", R.id.menu_history), TuplesKt.to("players", R.id.menu_players), TuplesKt.to("follow", R.id.menu_follow)};
        menuIds = MapsKt.mapOf(menuIdPairs);

    }
}
