/*
 * Exercises the less common scoreboard paths end to end: penalty rounds and their editing, dealer
 * rotation and the dead-player choice, adding or pausing players mid-game, the statistics tab and
 * sharing. Each test opens a game through ScoreBoardRoundTest.openGame and drives dialogs and the
 * modal round form with tap and ok. Results are checked by reading the app's SQLite file read-only
 * with query or storedPoints, or by scanning views with find and texts. Rows inside RecyclerViews
 * only exist after layout, so tests call layout before reaching into them.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static net.weltanex.belotescore.ScoreBoardRoundTest.openGame;
import static net.weltanex.belotescore.ScoreBoardRoundTest.storedPoints;
import static net.weltanex.belotescore.ScoreBoardRoundTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.penalty.PenaltySpinner;
import net.weltanex.belotescore.ui.custom.selectors.DeadPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.MultiPlayersSelector;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Penalty round, next dealer and dead players, players mid-game, game statistics, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardExtrasTest {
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
     * Opens the app's database file on a separate read-only connection and returns the first
     * column of the first row as text. A REAL total therefore comes back with a decimal part, such
     * as -80.0.
     */
    private static String query(ScoreBoardActivity activity, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("tarot.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.stringForQuery(db, sql, null);
        } finally {
            db.close();
        }
    }

    /**
     * Depth-first search in child order. Returns the root itself if it matches, otherwise the
     * first match found, or null when none matches.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Assumes the latest dialog is an androidx AlertDialog. Clicks its positive button, then idles
     * so the save and any follow-up dialog run.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Measures and lays out the whole window at 1080 by 1920 so RecyclerViews create and bind
     * their visible rows, which the tests then pick by index.
     */
    private static void layout(ScoreBoardActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Adds a round: garde, Anna takes and calls Chloe, 2 oudlers, 50 points. */
    private static void addRound(ScoreBoardActivity activity) {
        tap(activity.findViewById(R.id.new_round_button));
        // The round form is a fragment found by its tag; requireView fails if it was not shown.
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        tap(form, R.id.contract_selector, R.id.garde);
        tap(form, R.id.players_taker, R.id.player_1_selection);
        tap(form, R.id.players_called, R.id.player_3_selection);
        tap(form, R.id.oudlers_count_selector, R.id.two_oudler);
        ((SeekBar) form.findViewById(R.id.score_bar)).setProgress(100);
        // The bar set to 100 above stands for 50 points: progress counts half points, just as 120
        // stands for 60 in ScoreBoardRoundTest.
        tap(form, R.id.button_validate);
    }

    @Test
    public void penaltyRoundIsZeroSum() {
        ScoreBoardActivity activity = openGame(5);
        activity.displayPenaltyRound(null);
        // Entry 1 for the first player. The check below expects the four others' shares and Anna's
        // charge to sum to 0.
        penalize(1);
        // Anna gets -40, the four others +10 each.
        assertEquals(Arrays.asList(-40.0, 10.0, 10.0, 10.0, 10.0), storedPoints(activity));
        // Edited from its row: -80 now, in place of the first penalty.
        layout(activity);
        // Tapping the first round row shows the edit controls, which can only be reached after the
        // layout above.
        tap(((RecyclerView) activity.findViewById(R.id.tarot_game_rounds_recycler_view)).getChildAt(0));
        tap(activity.findViewById(R.id.round_edition), R.id.edit_round);
        // The dialog opens with the stored penalties.
        assertEquals("+10", ((android.widget.TextView) latestDialog().findViewById(R.id.player_2_score)).getText().toString());
        // Entry 2 doubles the amounts while still summing to 0. The list keeps five values, so the
        // round was replaced, not added.
        penalize(2);
        assertEquals(Arrays.asList(-80.0, 20.0, 20.0, 20.0, 20.0), storedPoints(activity));
        // The first seat's game_player total now reflects the new penalty alone. The .0 of the
        // stored REAL is stripped before comparing.
        assertEquals("-80", query(activity, "SELECT total FROM game_player ORDER BY position LIMIT 1").replace(".0", ""));
        // Setting 0 back picks the "no penalty" entry.
        PenaltySpinner spinner = find(latestDialog(), PenaltySpinner.class);
        spinner.setValue(0);
        assertEquals(0, spinner.getValue());
    }

    /** Picks the given penalty entry for the first player of the open penalty view and saves it. */
    private static void penalize(int entry) {
        PenaltySpinner spinner = find(latestDialog(), PenaltySpinner.class);
        spinner.setSelection(entry);
        // The listener is called directly, so the dialog gets the choice at once instead of
        // waiting for a layout pass.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, entry, entry);
        ok();
    }

    @Test
    public void nextDealerAndDeadPlayerChoice() {
        // Six players with one dead. openGame makes the last seat, Felix, both the dealer and the
        // dead player.
        ScoreBoardActivity activity = openGame(6, 1);
        shadowOf(activity).clickMenuItem(R.id.menu_next_dealer);
        idle();
        // Passing the deal on from the last seat wraps around to the first seat, Anna.
        assertEquals("Anna", query(activity, "SELECT p.player_name FROM game g JOIN player p ON p.player_id = g.dealer_player_id"));
        // Six at the table: the dealer sits out; the dead player offered for confirmation (Anna, the
        // new dealer) is left out of the round form.
        tap(activity.findViewById(R.id.new_round_button));
        // This is the dead-player confirmation dialog; ok accepts it before the round form opens.
        assertNotNull(find(latestDialog(), MultiPlayersSelector.class));
        ok();
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        // The taker row lists a label, then one initial per seat in the deal. A is missing because
        // Anna deals and sits out.
        assertEquals("[Taker, B, C, D, E, F]", texts(form.findViewById(R.id.players_taker), new java.util.ArrayList<>()).toString());
    }

    @Test
    public void deadPlayerIsChosenWhenNoDealerPlacesHim() {
        // Five at the table, four play each deal, no dealer: which one sits out is asked.
        ScoreBoardActivity activity = openGame(5, 1, false);
        // Without a dealer, openGame passes no dead players, so the game is stored as 4 of 4 and
        // the app asks who sits out.
        tap(activity.findViewById(R.id.new_round_button));
        assertNotNull(find(latestDialog(), DeadPlayersSelector.class));
        assertEquals("4/4", query(activity, "SELECT player_count || '/' || playing_player_count FROM game"));
    }

    @Test
    public void dealerSittingOutLeavesAFourPlayerDeal() {
        // Five players, one dead: Emma deals and sits out, leaving A to D.
        ScoreBoardActivity activity = openGame(5, 1);
        tap(activity.findViewById(R.id.new_round_button));
        ok();
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        assertEquals("[Taker, A, B, C, D]", texts(form.findViewById(R.id.players_taker), new java.util.ArrayList<>()).toString());
        // A four-player deal calls no king.
        assertEquals(View.GONE, form.findViewById(R.id.players_called).getVisibility());
        // No called partner is tapped, since that selector is hidden.
        tap(form, R.id.contract_selector, R.id.garde);
        tap(form, R.id.players_taker, R.id.player_1_selection);
        tap(form, R.id.oudlers_count_selector, R.id.two_oudler);
        ((SeekBar) form.findViewById(R.id.score_bar)).setProgress(100);
        tap(form, R.id.button_validate);
        // The stored counts are those of a deal, not of the table.
        assertEquals("4/4", query(activity, "SELECT player_count || '/' || playing_player_count FROM game"));
    }

    @Test
    public void playerAddedBesideADeadSeatJoinsTheDeal() {
        // Five at the table, four a deal: the added player makes it six at the table, five a deal,
        // the dealer still sitting out.
        ScoreBoardActivity activity = openGame(5, 1);
        // Adds a sixth player, Felix, through the menu dialog; the name is typed before ok saves
        // it.
        shadowOf(activity).clickMenuItem(R.id.menu_add_a_player);
        idle();
        ((EditText) latestDialog().findViewById(R.id.new_player_name)).setText("Felix");
        ok();
        // Both counts grow by one from the 4/4 that openGame stores for five players with one
        // dead.
        assertEquals("5/5", query(activity, "SELECT player_count || '/' || playing_player_count FROM game"));
        tap(activity.findViewById(R.id.new_round_button));
        ok();
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        // Felix joins as F, while E, the dealer, still sits out.
        assertEquals("[Taker, A, B, C, D, F]", texts(form.findViewById(R.id.players_taker), new java.util.ArrayList<>()).toString());
    }

    /**
     * Collects the text of every non-empty TextView in depth-first order, each view before its
     * children, into the given list and returns that list.
     */
    private static java.util.List<String> texts(View view, java.util.List<String> found) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            found.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void playerAddedAndPutOnBreak() {
        ScoreBoardActivity activity = openGame(5);
        shadowOf(activity).clickMenuItem(R.id.menu_add_a_player);
        idle();
        ((EditText) latestDialog().findViewById(R.id.new_player_name)).setText("Felix");
        ok();
        // Five seats plus the added one.
        assertEquals("6", query(activity, "SELECT COUNT(*) FROM game_player"));
        layout(activity);
        RecyclerView header = activity.findViewById(R.id.recycler_view);
        assertEquals(6, header.getChildCount());
        // Tapping the second header row, Bruno's, opens that player's dialog; its pause button
        // marks the player inactive.
        tap(header.getChildAt(1));
        tap(latestDialog(), R.id.player_break_pause);
        assertEquals("1", query(activity, "SELECT COUNT(*) FROM game_player WHERE active = 0"));
    }

    @Test
    public void statsPageShowsTheGame() {
        ScoreBoardActivity activity = openGame(5);
        ((NavigationBarView) activity.findViewById(R.id.score_board_navigation)).setSelectedItemId(R.id.action_graph);
        // Switching tabs goes through the main looper; idling lets the statistics fragment be
        // created before the round is added.
        idle();
        layout(activity);
        // The round comes in while the statistics page is showing.
        addRound(activity);
        layout(activity);
        GameStatsFragment stats = null;
        // The loop keeps the last GameStatsFragment in the manager's list. If none is attached,
        // stats stays null and the lookup below throws.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameStatsFragment) {
                stats = (GameStatsFragment) fragment;
            }
        }
        RecyclerView list = stats.requireView().findViewById(R.id.game_stats);
        // First ranked: Anna, who took and won the garde (136).
        assertEquals("136", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.player_score)).getText().toString());
    }

    @Test
    public void scoresAreSharedAsAnImage() {
        ScoreBoardActivity activity = openGame(5);
        addRound(activity);
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        idle();
        // The share menu starts a chooser, and the actual share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        // The image is handed over as a content URI, not as a file path.
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
