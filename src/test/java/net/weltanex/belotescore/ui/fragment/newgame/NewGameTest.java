/*
 * Exercises the new-game stepper inside GameManagementActivity: picking a player count, turning on
 * dead players, typing names, choosing a dealer and saving. Each test starts from a fresh
 * splash-to-main launch and drives the form by clicks on views found by id across the whole
 * window. After each action, idle lays the window out at 1080 by 4000 so list rows exist. Results
 * are checked in the next started intent and by reading tarot.db read-only: the game's counts and
 * dealer, and the player order.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.preference.PreferenceManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import items.PlayerListItem;

import java.util.ArrayList;
import java.util.List;

/** The "new game" tab's stepper fills, validates and saves a game, then opens its scoreboard. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    /**
     * Set by launch before each test and read by every helper that searches the window.
     */
    private GameManagementActivity main;

    @Before
    public void launch() {
        // Routes io and computation work onto the calling thread so saves have finished by the
        // next assertion; the hooks are set before the activities are built.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash hands over through a start intent, which is replayed to build the main
        // activity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(GameManagementActivity.class, next).setup().get();
        idle();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void filledFormSavesTheGameOpensTheScoreboardAndSuggestsItsPlayers() {
        // Picks four players, moves to the names step, types them, chooses the dealer button at
        // index 2 and presses the second last_step view in tree order.
        pickCount(R.id.team_count_choice_recycler_view, "4");
        click(views(R.id.next_step).get(0));
        typeNames("Ann", "Bob", "Cid", "Dan");
        click(views(R.id.dealer_player).get(2));
        click(views(R.id.last_step).get(1));

        Intent scoreBoard = shadowOf(main).getNextStartedActivity();
        assertNotNull(scoreBoard);
        assertEquals(ScoreBoardActivity.class.getName(), scoreBoard.getComponent().getClassName());
        // -1 is the fallback when the extra is missing, so no game row would match it.
        long gameId = scoreBoard.getLongExtra("GAME_ID", -1);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("tarot.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor game = db.rawQuery("SELECT player_count, dealer_player_id FROM game WHERE id = ?", new String[]{String.valueOf(gameId)});
             Cursor players = db.rawQuery("SELECT p.player_name, gp.position, p.player_id FROM game_player gp JOIN player p ON p.player_id = gp.player_id WHERE gp.game_id = ? ORDER BY gp.position",
                     new String[]{String.valueOf(gameId)})) {
            assertTrue(game.moveToFirst());
            assertEquals(4, game.getInt(0));
            List<String> names = new ArrayList<>();
            while (players.moveToNext()) {
                names.add(players.getString(0));
                // The player at position 2 pairs with the dealer button at index 2 clicked above
                // and must be the stored dealer.
                if (players.getInt(1) == 2) {
                    assertEquals(players.getLong(2), game.getLong(1));
                }
            }
            assertEquals(List.of("Ann", "Bob", "Cid", "Dan"), names);
        } finally {
            db.close();
        }

        // The stored players are now suggested while typing a name (others' names left out).
        AutoCompleteTextView first = (AutoCompleteTextView) views(R.id.auto_player_name).get(0);
        first.requestFocus();
        first.setText("A");
        idle();
        // Of the stored names only Ann begins with A, so exactly one suggestion remains.
        assertEquals(1, first.getAdapter().getCount());
        assertEquals("Ann", ((PlayerListItem) first.getAdapter().getItem(0)).getPlayer().getPlayerName());
    }

    @Test
    public void fivePlayersWithTheDealerDeadSaveFourPlaying() {
        pickCount(R.id.team_count_choice_recycler_view, "5");
        click(views(R.id.dead_switch).get(0));
        click(views(R.id.next_step).get(0));
        typeNames("Ann", "Bob", "Cid", "Dan", "Eve");
        click(views(R.id.dealer_player).get(2));
        click(views(R.id.last_step).get(1));

        long gameId = shadowOf(main).getNextStartedActivity().getLongExtra("GAME_ID", -1);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("tarot.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor game = db.rawQuery("SELECT player_count, playing_player_count, dead_player_relative_positions FROM game WHERE id = ?",
                new String[]{String.valueOf(gameId)})) {
            assertTrue(game.moveToFirst());
            // Five picked with the dead switch on stores 4 as both player_count and
            // playing_player_count, and the dead position list as the string 0.
            assertEquals(4, game.getInt(0));
            assertEquals(4, game.getInt(1));
            assertEquals("0", game.getString(2));
        } finally {
            db.close();
        }
    }

    @Test
    public void missingDealerWarnsAndIgnoreStillSaves() {
        pickCount(R.id.team_count_choice_recycler_view, "3");
        click(views(R.id.next_step).get(0));
        typeNames("Ann", "Bob", "Cid");
        click(views(R.id.last_step).get(1));
        // Without a dealer, save starts no activity and shows a warning dialog instead; its Ignore
        // button saves anyway and opens the scoreboard.
        assertNull(shadowOf(main).getNextStartedActivity());

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        click(viewWithText(warning.getWindow().getDecorView(), main.getString(R.string.ignore)));
        assertEquals(ScoreBoardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duplicateOrEmptyNameCannotBeSaved() {
        pickCount(R.id.team_count_choice_recycler_view, "4");
        click(views(R.id.next_step).get(0));
        View save = views(R.id.last_step).get(1);

        typeNames("Ann", "Bob", "Ann", "Dan");
        // A dealer is chosen so that only the repeated Ann is left to keep save disabled.
        click(views(R.id.dealer_player).get(0));
        assertFalse(save.isEnabled());

        typeNames("Ann", "Bob", "Cid", "");
        click(views(R.id.dealer_player).get(0));
        assertFalse(save.isEnabled());
        // Clicking the disabled button must start nothing.
        click(save);
        assertNull(shadowOf(main).getNextStartedActivity());

        typeNames("Ann", "Bob", "Cid", "Dan");
        // Fixing the fourth name alone enables save again.
        assertTrue(save.isEnabled());
    }

    @Test
    public void deadPlayerChoicesFollowThePlayerCount() {
        View deadLayout = views(R.id.dead_players_layout).get(0);
        pickCount(R.id.team_count_choice_recycler_view, "4");
        click(views(R.id.dead_switch).get(0));
        assertEquals(View.VISIBLE, deadLayout.getVisibility());
        // With four players the dead choices offer only 1, with five 1 and 2; dropping to three
        // hides the layout and unchecks the switch.
        assertEquals(List.of("1"), shownTexts(R.id.team_dead_count_choice_recycler_view));

        pickCount(R.id.team_count_choice_recycler_view, "5");
        assertEquals(List.of("1", "2"), shownTexts(R.id.team_dead_count_choice_recycler_view));

        pickCount(R.id.team_count_choice_recycler_view, "3");
        assertEquals(View.INVISIBLE, deadLayout.getVisibility());
        assertFalse(((CompoundButton) views(R.id.dead_switch).get(0)).isChecked());
    }

    @Test
    public void deadPlayerChoicesStayHiddenWhenTheSettingIsOff() {
        PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putBoolean(main.getString(R.string.allowed_dead_players_key), false).commit();
        // The setting is written first and the activities are built again, so the new value is
        // read from the start.
        launch();
        pickCount(R.id.team_count_choice_recycler_view, "5");
        assertFalse(views(R.id.dead_switch).get(0).isShown());
    }

    private void typeNames(String... names) {
        List<View> fields = views(R.id.auto_player_name);
        assertEquals(names.length, fields.size());
        for (int i = 0; i < names.length; i++) {
            ((TextView) fields.get(i)).setText(names[i].isEmpty() ? "x" : names[i]);
            if (names[i].isEmpty()) {
                ((TextView) fields.get(i)).setText("");
            }
        }
        idle();
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the first shown row whose text equals the count, or fails the test naming it; rows
     * are read straight from the list's children, so they exist only after layout.
     */
    private void pickCount(int listId, String count) {
        for (View child : children(views(listId).get(0))) {
            if (child.isShown() && count.contentEquals(((TextView) child).getText())) {
                click(child);
                return;
            }
        }
        throw new AssertionError("no count " + count);
    }

    /**
     * Texts of the shown rows in child order, used to compare the dead-count choices.
     */
    private List<String> shownTexts(int listId) {
        List<String> texts = new ArrayList<>();
        for (View child : children(views(listId).get(0))) {
            if (child.isShown()) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Runs pending main-looper work, lays the whole window out at 1080 by 4000 so lists create
     * their rows and isShown is meaningful, then runs any work the layout posted.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts without a check, so the view passed must be a ViewGroup.
     */
    private static List<View> children(View group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
            children.add(((ViewGroup) group).getChildAt(i));
        }
        return children;
    }

    /**
     * All views with the id anywhere in the window, in depth-first pre-order, so an index such as
     * get(1) picks by that order.
     */
    private List<View> views(int id) {
        List<View> found = new ArrayList<>();
        collect(main.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
