/*
 * Holds the end-to-end round tests and the helpers that the other scoreboard test classes import.
 * openGame walks from the splash activity to the game list and saves a game through the new-game
 * presenter with the chosen player, dealer and dead-player settings. It then builds the scoreboard
 * from the intent that save starts. Tests drive the modal round form through tap and fillGarde,
 * read stored points from the database file with storedPoints, and read displayed totals with
 * headerTotals after a forced layout. idle drains the main looper after each step, so posted UI
 * work and the inline RxJava work finish before any check.
 */
package net.weltanex.belotescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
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

/**
 * A 5-player game saved as the new-game form saves it, then a round added, edited and
 * deleted on its scoreboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardRoundTest {
    /**
     * Seat names in seat order. They are also alphabetical, which storedPoints relies on when it
     * sorts by name. openGame indexes this array, so it handles at most six players.
     */
    private static final String[] NAMES = {"Anna", "Bruno", "Chloe", "David", "Emma", "Felix"};

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Runs every task queued on the main looper. It is called after each action so clicks, dialogs
     * and fragment transactions settle.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the given manager's fragments and, depth first, the child managers of the added
     * ones. Returns the first NewGameFragment found, or null.
     */
    private static NewGameFragment findNewGame(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewGameFragment) {
                return (NewGameFragment) fragment;
            }
            NewGameFragment child = fragment.isAdded() ? findNewGame(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Saves a game through the new-game presenter and opens the scoreboard it starts. */
    static ScoreBoardActivity openGame(int playerCount) {
        return openGame(playerCount, 0);
    }

    /** Same, with the last dead players sitting out (the new-game form counts only the others). */
    static ScoreBoardActivity openGame(int playerCount, int dead) {
        return openGame(playerCount, dead, true);
    }

    /** Same; without a dealer, the dead players are not chosen either. */
    static ScoreBoardActivity openGame(int playerCount, int dead, boolean dealer) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        Game game = new Game();
        // The current time serves as the game id.
        game.setGameId(System.currentTimeMillis());
        game.setCreationDate(new Date());
        game.setModificationDate(new Date());
        // Both counts leave out the dead seats. openGame(5, 1) stores 4 and 4, which the
        // dead-player tests read back as 4/4.
        game.setPlayerCount(playerCount - dead);
        game.setPlayingPlayersCount(playerCount - dead);
        List<GamePlayer> players = new ArrayList<>();
        for (int i = 0; i < playerCount; i++) {
            GamePlayer gamePlayer = new GamePlayer();
            gamePlayer.setTotal(0.0);
            gamePlayer.setRoundCount(0);
            gamePlayer.setPosition(i);
            gamePlayer.setName(NAMES[i]);
            players.add(gamePlayer);
        }
        // The dealer is the last seat and the dead players are the last seats, so with one dead
        // the dealer is the one who sits out. Without a dealer, or with no dead seat, null is
        // passed for the dead players.
        findNewGame(main.getSupportFragmentManager()).getPresenter().saveNewGame(game, players, dealer ? players.get(playerCount - 1) : null,
                dead == 0 || !dealer ? null : players.subList(playerCount - dead, playerCount));
        idle();
        // The save starts the scoreboard from the game list; its intent is checked here and reused
        // to build the activity.
        Intent scoreBoard = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), scoreBoard.getComponent().getClassName());
        // visible() attaches the window so its views can be measured and clicked.
        ScoreBoardActivity activity = Robolectric.buildActivity(ScoreBoardActivity.class, scoreBoard).setup().visible().get();
        idle();
        return activity;
    }

    /**
     * Follows the ids in turn, each looked up under the view found before it, then clicks the last
     * view and idles. With no ids it clicks the root itself. A missing id leads to a
     * NullPointerException.
     */
    static void tap(View root, int... path) {
        View view = root;
        for (int id : path) {
            view = view.findViewById(id);
        }
        view.performClick();
        idle();
    }

    /** Fills the open round form: garde, Anna takes and calls Chloe, 2 oudlers, the given points. */
    private static void fillGarde(ScoreBoardActivity activity, int halfPoints, boolean newRound) {
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
        assertNotNull(form);
        View view = form.requireView();
        // An edit keeps the contract, players and oudlers of the stored round, so only the points
        // change.
        if (newRound) {
            tap(view, R.id.contract_selector, R.id.garde);
            tap(view, R.id.players_taker, R.id.player_1_selection);
            tap(view, R.id.players_called, R.id.player_3_selection);
            tap(view, R.id.oudlers_count_selector, R.id.two_oudler);
        }
        ((SeekBar) view.findViewById(R.id.score_bar)).setProgress(halfPoints);
        // The bar counts half points: progress 100 is 50 points and 120 is 60, as the tests below
        // use it.
        tap(view, R.id.button_validate);
    }

    /** Points stored for each player in the game's rounds, in the order of NAMES, newest round last. */
    static List<Double> storedPoints(ScoreBoardActivity activity) {
        List<Double> points = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("tarot.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // Sorting by round, then by name, gives each round's values in NAMES order, since those
        // names are alphabetical.
        try (Cursor cursor = db.rawQuery("SELECT pr.points FROM player_round pr JOIN player p ON p.player_id = pr.player_id"
                + " ORDER BY pr.round_id, p.player_name", null)) {
            while (cursor.moveToNext()) {
                points.add(cursor.getDouble(0));
            }
        } finally {
            db.close();
        }
        return points;
    }

    /** The totals shown in the header, in seat order. */
    private static List<String> headerTotals(ScoreBoardActivity activity) {
        // A forced 1080 by 1920 layout makes the header RecyclerView bind one row per player. Some
        // callers use this method only for that layout pass.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView header = activity.findViewById(R.id.recycler_view);
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            totals.add(((TextView) header.getChildAt(i).findViewById(R.id.player_total)).getText().toString());
        }
        return totals;
    }

    private ScoreBoardActivity gameWithOneGarde() {
        ScoreBoardActivity activity = openGame(5);
        tap(activity.findViewById(R.id.new_round_button));
        fillGarde(activity, 100, true);
        return activity;
    }

    /** Opens the edit controls over the first round row. */
    private static View roundControls(ScoreBoardActivity activity) {
        // Called for its layout pass, so the round rows exist before one is tapped.
        headerTotals(activity);
        RecyclerView rounds = activity.findViewById(R.id.tarot_game_rounds_recycler_view);
        tap(rounds.getChildAt(0));
        return activity.findViewById(R.id.round_edition);
    }

    @Test
    public void gardeWithCalledPartnerIsScoredAndTotalled() {
        ScoreBoardActivity activity = gameWithOneGarde();
        // (50 - 41 + 25) x 2 = 68: taker 2x, partner 1x, each defender -1x.
        assertEquals(Arrays.asList(136.0, -68.0, 68.0, -68.0, -68.0), storedPoints(activity));
        assertEquals(Arrays.asList("136", "-68", "68", "-68", "-68"), headerTotals(activity));
        // Emma dealt; the deal moves on to the next seat.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("tarot.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals("Anna", android.database.DatabaseUtils.stringForQuery(db,
                "SELECT p.player_name FROM game g JOIN player p ON p.player_id = g.dealer_player_id", null));
        db.close();
    }

    @Test
    public void roundEnteredByTheLabelledButtonsIsSaved() {
        ScoreBoardActivity activity = openGame(5);
        tap(activity.findViewById(R.id.new_round_button));
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        headerTotals(activity); // lays the form out
        // The oudler selector's first child holds the count buttons; the check confirms that index
        // 2 carries the two-oudler label.
        ViewGroup oudlers = (ViewGroup) ((ViewGroup) form.findViewById(R.id.oudlers_count_selector)).getChildAt(0);
        assertEquals(activity.getString(R.string.two_oudler), ((TextView) oudlers.getChildAt(2)).getText().toString());
        tapLabel(form, R.string.garde_capitalize_first_letter);
        tap(form, R.id.players_taker, R.id.player_1_selection);
        tap(form, R.id.players_called, R.id.player_3_selection);
        tapLabel(form, R.string.two_oudler);
        ((SeekBar) form.findViewById(R.id.score_bar)).setProgress(100);
        tap(form, R.id.button_validate);
        assertEquals(Arrays.asList(136.0, -68.0, 68.0, -68.0, -68.0), storedPoints(activity));
    }

    /** Taps the laid-out button showing this label, as a user would: it needs some width. */
    private static void tapLabel(View form, int label) {
        // A width above 0 shows the button was laid out, not merely present in the tree.
        View button = findText(form, form.getContext().getString(label));
        assertTrue(button.getWidth() > 0);
        tap(button);
    }

    @Test
    public void editedRoundIsScoredAgain() {
        ScoreBoardActivity activity = gameWithOneGarde();
        tap(roundControls(activity), R.id.edit_round);
        // 60 points: (60 - 41 + 25) x 2 = 88.
        fillGarde(activity, 120, false);
        // The new scores replace the first ones: five values, not ten.
        assertEquals(Arrays.asList(176.0, -88.0, 88.0, -88.0, -88.0), storedPoints(activity));
        assertEquals(Arrays.asList("176", "-88", "88", "-88", "-88"), headerTotals(activity));
    }

    @Test
    public void deletedRoundLeavesTheTotalsAtZero() {
        ScoreBoardActivity activity = gameWithOneGarde();
        tap(roundControls(activity), R.id.delete_round);
        // The delete asks for confirmation; the yes button is found by its text in the latest
        // dialog.
        View yes = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.yes));
        yes.performClick();
        idle();
        // No player_round rows remain after the delete.
        assertEquals(new ArrayList<Double>(), storedPoints(activity));
        assertEquals(Arrays.asList("0", "0", "0", "0", "0"), headerTotals(activity));
    }

    /**
     * Depth-first search, root included, for a TextView whose text equals the given string.
     * Returns the first match, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
