/*
 * Robolectric tests of the history and players tabs, built on a saved five-player game. A setup
 * helper plays one round, rebuilds the main screen and opens a tab. Other helpers lay out the
 * screen, query the SQLite file directly, drive popup menus and dialog buttons, and save extra
 * games through the new-game presenter. The tests check both what the screens show and, through
 * SQL counts, what the database holds after each action. Trampoline schedulers make every step
 * finish before the next assertion.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static net.weltanex.belotescore.ScoreBoardRoundTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import database.GameDaoImpl;
import database.PlayerDaoImpl2;
import database.TarotDatabaseHelper;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A 5-player game with one garde, then the history and players tabs and a player's statistics. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndPlayersTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Trampolines run the Rx work on the calling thread, so database writes are done by the
        // time a tap returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Saves a game with one round (garde, Anna takes and calls Chloe), then reopens the main screen on the given tab. */
    private static GameManagementActivity mainScreenAfterOneRound(int tab) {
        // A five-player game, so the form is given a called player as well as a taker.
        ScoreBoardActivity board = ScoreBoardRoundTest.openGame(5);
        tap(board.findViewById(R.id.new_round_button));
        View form = board.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        tap(form, R.id.contract_selector, R.id.garde);
        tap(form, R.id.players_taker, R.id.player_1_selection);
        tap(form, R.id.players_called, R.id.player_3_selection);
        tap(form, R.id.oudlers_count_selector, R.id.two_oudler);
        ((SeekBar) form.findViewById(R.id.score_bar)).setProgress(100);
        tap(form, R.id.button_validate);
        // A fresh main screen, built from the splash intent, loads the saved game into its tabs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        idle();
        return main;
    }

    private static RecyclerView list(GameManagementActivity main, int id) {
        // Laying out at a fixed 1080 by 1920 makes the recycler views bind their children before a
        // test reads them.
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return main.findViewById(id);
    }

    private static long count(GameManagementActivity main, String sql) {
        // Opens the app's database file read-only, so counts show what was written rather than
        // what a screen shows. It returns the first column of the first row, which also works for
        // MIN and plain column reads.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("tarot.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, sql, null);
        } finally {
            // Closed in finally so a failing query does not leave the file open.
            db.close();
        }
    }

    private static void historyMenu(GameManagementActivity main, int item) {
        // Acts on the first history row only: its more button opens a popup, and the list inside
        // is searched for the wanted label.
        tap(list(main, R.id.game_history_recycler_view).getChildAt(0), R.id.more);
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (main.getString(item).equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // Clicks every entry whose text equals the label. If nothing matches, nothing
                // happens and the later assertions fail.
                menu.performItemClick(null, i, i);
            }
        }
        idle();
    }

    @Test
    public void historyReopensCopiesAndDeletesAGame() {
        GameManagementActivity main = mainScreenAfterOneRound(R.id.menu_history);
        RecyclerView games = list(main, R.id.game_history_recycler_view);
        // The single saved game is the only history row.
        assertEquals(1, games.getChildCount());
        // Tapping the row reopens the game on a scoreboard.
        tap(games.getChildAt(0), R.id.history_cell);
        Intent reopened = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), reopened.getComponent().getClassName());

        historyMenu(main, R.string.start_a_new_game);
        assertEquals(ScoreBoardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Starting a new game from the menu copies the game: 2 games and 10 game_player rows, 5
        // for each.
        assertEquals(2, count(main, "SELECT COUNT(*) FROM game"));
        assertEquals(10, count(main, "SELECT COUNT(*) FROM game_player"));

        // Recorded before the delete so the game can be loaded by this id afterwards.
        int deleted = (int) count(main, "SELECT MIN(id) FROM game");
        historyMenu(main, R.string.delete);
        // Confirms the delete prompt with its yes button.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.yes)).performClick();
        idle();
        assertEquals(1, count(main, "SELECT COUNT(*) FROM game"));
        // The history list is empty after the delete, although the copy is still stored.
        assertEquals(0, games.getAdapter().getItemCount());
        // What is left is the copy: same five players, no round yet.
        assertEquals(5, count(main, "SELECT COUNT(*) FROM game_player"));
        assertEquals(0, count(main, "SELECT COUNT(*) FROM round"));
        assertEquals(0, count(main, "SELECT round_count FROM game"));
        // A deleted game loads as null.
        TarotDatabaseHelper helper = new TarotDatabaseHelper(main);
        // Loading the deleted id through the DAO stack must give null rather than throw.
        assertNull(new GameDaoImpl(helper, new PlayerDaoImpl2(helper)).getGame(deleted));
    }

    /** Taps the player's cell in the players tab and starts the statistics screen it asks for. */
    private static PlayerStatisticsActivity playerStatistics(GameManagementActivity main, String name) {
        // Only rows bound as children are searched, which is why list lays the screen out first.
        RecyclerView players = list(main, R.id.players_recycler_view);
        for (int i = 0; i < players.getChildCount(); i++) {
            if (findText(players.getChildAt(i), name) != null) {
                // Taps each row that shows exactly that name.
                tap(players.getChildAt(i), R.id.cell_player_main);
            }
        }
        // The started statistics intent is built into a visible activity so its views can be read.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        PlayerStatisticsActivity stats = Robolectric.buildActivity(PlayerStatisticsActivity.class, intent).setup().visible().get();
        idle();
        return stats;
    }

    private static void dialogButton(Activity activity, String label) {
        idle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The width is exact and the height at most the screen; the decor is then laid out at its
        // measured height so the dialog's buttons and list rows exist as laid-out views.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        // Exact text match; a missing label ends in a NullPointerException.
        findText(decor, label).performClick();
        idle();
    }

    /** Saves a game of the given players as the new-game form does. */
    private static void saveGame(GameManagementActivity main, String... names) {
        Game game = new Game();
        game.setGameId(System.currentTimeMillis());
        game.setCreationDate(new Date());
        game.setModificationDate(new Date());
        game.setPlayerCount(names.length);
        game.setPlayingPlayersCount(names.length);
        List<GamePlayer> players = new ArrayList<>();
        for (String name : names) {
            GamePlayer gamePlayer = new GamePlayer();
            gamePlayer.setTotal(0.0);
            gamePlayer.setRoundCount(0);
            // Positions follow the argument order, from 0 to n-1.
            gamePlayer.setPosition(players.size());
            gamePlayer.setName(name);
            players.add(gamePlayer);
        }
        // The main screen's first fragment holds the tabs as children. The new-game tab's
        // presenter does the save, with the first player passed next to the list.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof NewGameFragment) {
                ((NewGameFragment) tab).getPresenter().saveNewGame(game, players, players.get(0), null);
            }
        }
        idle();
        // Saving starts a scoreboard. Taking that intent off the queue here lets playerStatistics
        // find its own intent next.
        shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void playersTabListsThePlayersWithTheirGameCount() {
        GameManagementActivity main = mainScreenAfterOneRound(R.id.menu_players);
        RecyclerView players = list(main, R.id.players_recycler_view);
        // All five players of the saved game are listed.
        assertEquals(5, players.getAdapter().getItemCount());
        // The expected label comes from the same plural resource with a count of 1, so the test
        // does not depend on the wording.
        String oneGame = main.getResources().getQuantityString(R.plurals.games_count, 1, 1);
        for (int i = 0; i < players.getChildCount(); i++) {
            assertEquals(oneGame, ((TextView) players.getChildAt(i).findViewById(R.id.player_indicator_1)).getText().toString());
        }
        PlayerStatisticsActivity stats = playerStatistics(main, "Anna");
        assertEquals("Anna", ((TextView) stats.findViewById(R.id.team_name)).getText().toString());
    }

    @Test
    public void playerStatisticsFilterRenameOwnerMergeAndDisable() {
        // Stays on the new-game tab so saveGame finds NewGameFragment among the tab fragments.
        GameManagementActivity main = mainScreenAfterOneRound(R.id.menu_new_game);
        // A second game with three other players, none of whom shares a game with Anna.
        saveGame(main, "Zoe", "Yann", "Xavier");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_players);
        idle();
        PlayerStatisticsActivity stats = playerStatistics(main, "Anna");
        // One game and one round, joined by " | ".
        assertEquals(main.getResources().getQuantityString(R.plurals.games_count, 1, 1) + " | "
                + main.getResources().getQuantityString(R.plurals.rounds_count, 1, 1),
                ((TextView) stats.findViewById(R.id.player_indicator_1)).getText().toString());
        ViewPager2 pager = stats.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        String wonAttacks = ((TextView) stats.findViewById(R.id.won_attack_rounds_ratio)).getText().toString();
        // Anna took the one round and the attack won it, so 1 out of 1.
        assertEquals("1/1", wonAttacks);
        // Visits the second page and comes back before the filter is tried.
        pager.setCurrentItem(1, false);
        idle();
        pager.setCurrentItem(0, false);

        tap(stats.findViewById(R.id.filter));
        PopupWindow filter = shadowOf(stats.getApplication()).getLatestPopupWindow();
        ListView ranges = findList(filter.getContentView());
        // Picks the second range in the filter popup; with this data the won-attacks ratio must
        // not change.
        ranges.performItemClick(null, 1, 1);
        idle();
        assertEquals(wonAttacks, ((TextView) stats.findViewById(R.id.won_attack_rounds_ratio)).getText().toString());

        shadowOf(stats).clickMenuItem(R.id.menu_player_edit);
        ((EditText) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anna")).setText("Annie");
        // The rename is saved through the dialog's modify button, and both the header and the
        // player table must show the new name.
        dialogButton(stats, stats.getString(R.string.modify));
        assertEquals("Annie", ((TextView) stats.findViewById(R.id.team_name)).getText().toString());
        assertEquals(1, count(main, "SELECT COUNT(*) FROM player WHERE player_name = 'Annie'"));

        shadowOf(stats).clickMenuItem(R.id.menu_default_player);
        // Marking as default goes through a button labelled with the player's name. The menu title
        // then offers removal, and confirming with yes switches it back.
        dialogButton(stats, stats.getString(R.string.choose_a_player, "Annie"));
        assertEquals(stats.getString(R.string.remove_as_default_player, "Annie"),
                shadowOf(stats).getOptionsMenu().findItem(R.id.menu_default_player).getTitle().toString());
        shadowOf(stats).clickMenuItem(R.id.menu_default_player);
        dialogButton(stats, stats.getString(R.string.yes));
        assertEquals(stats.getString(R.string.set_as_default_player, "Annie"),
                shadowOf(stats).getOptionsMenu().findItem(R.id.menu_default_player).getTitle().toString());

        // Players of a same game can't be merged; Zoe, of another game, can.
        shadowOf(stats).clickMenuItem(R.id.menu_merge_player);
        dialogButton(stats, "Bruno");
        dialogButton(stats, stats.getString(R.string.confirm));
        // The rejected merge with Bruno keeps the screen open, while the accepted merge with Zoe
        // closes it.
        assertFalse(stats.isFinishing());
        shadowOf(stats).clickMenuItem(R.id.menu_merge_player);
        dialogButton(stats, "Zoe");
        dialogButton(stats, stats.getString(R.string.confirm));
        assertTrue(stats.isFinishing());
        // After the merge, Zoe's row has the prefixed name pattern and stays active, while no row
        // has that pattern for Bruno.
        assertEquals(1, count(main, "SELECT COUNT(*) FROM player WHERE player_name LIKE '<INACTIVE_%>Zoe' AND active = 1"));
        assertEquals(0, count(main, "SELECT COUNT(*) FROM player WHERE player_name LIKE '<INACTIVE_%>Bruno'"));

        PlayerStatisticsActivity chloe = playerStatistics(main, "Chloe");
        shadowOf(chloe).clickMenuItem(R.id.menu_delete_player);
        // Deleting Chloe is confirmed with the platform OK label and closes her screen.
        dialogButton(chloe, chloe.getString(android.R.string.ok));
        assertTrue(chloe.isFinishing());
        // Chloe's row takes the same prefixed name pattern, still with active = 1.
        assertEquals(1, count(main, "SELECT COUNT(*) FROM player WHERE player_name LIKE '<INACTIVE_%>Chloe' AND active = 1"));
        // The history rows show the disabled player by her name.
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_history);
        idle();
        assertNotNull(findText(list(main, R.id.game_history_recycler_view), "Chloe"));
    }

    /**
     * Unlike BroadcastFollowTest.findText, the text must match in full. It returns the first match
     * in depth-first order, or null.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first ListView in depth-first order, or null; a popup holds its menu or range
     * list somewhere below its root.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
