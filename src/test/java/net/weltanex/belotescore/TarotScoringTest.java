package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.openGame;
import static net.weltanex.belotescore.ScoreBoardRoundTest.storedPoints;
import static net.weltanex.belotescore.ScoreBoardRoundTest.tap;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scoring rules of RoundSaveUseCase2 (default settings), each round entered in the round form:
 * players are Anna, Bruno, Chloe, David, Emma in seat order, Anna takes.
 */
@RunWith(RobolectricTestRunner.class)
public class TarotScoringTest {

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

    /** Opens the round form of a new game and picks the contract, Anna as taker and the oudlers. */
    private static View form(ScoreBoardActivity activity, int contract, int oudlers) {
        tap(activity.findViewById(R.id.new_round_button));
        View form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        tap(form, R.id.contract_selector, contract);
        tap(form, R.id.players_taker, R.id.player_1_selection);
        tap(form, R.id.oudlers_count_selector, oudlers);
        return form;
    }

    private static void save(View form, int points) {
        ((SeekBar) form.findViewById(R.id.score_bar)).setProgress(points * 2);
        tap(form, R.id.button_validate);
    }

    @Test
    public void threePlayersPriseWithPetitAuBoutWon() {
        ScoreBoardActivity activity = openGame(3);
        View form = form(activity, R.id.prise, R.id.one_oudler);
        tap(form, R.id.players_petit_bout, R.id.player_1_selection);
        save(form, 60);
        // (60 - 51 + 25) = 34 and petit au bout 10: the taker 2x, the others -1x.
        assertEquals(Arrays.asList(88.0, -44.0, -44.0), storedPoints(activity));
    }

    @Test
    public void fourPlayersFailedGardeGivesADefendersPoigneeToTheDefense() {
        ScoreBoardActivity activity = openGame(4);
        View form = form(activity, R.id.garde, R.id.no_oudlers);
        tap(form, R.id.players_poignee, R.id.player_2_selection);
        save(form, 40);
        // (40 - 56 - 25) x 2 = -82 and the poignee's 20 go to the defense: taker 3x, defenders 1x.
        assertEquals(Arrays.asList(-306.0, 102.0, 102.0, 102.0), storedPoints(activity));
    }

    @Test
    public void fivePlayersTakerCallingHimselfPlaysAloneWithChelemAndMisere() {
        ScoreBoardActivity activity = openGame(5);
        View form = form(activity, R.id.prise, R.id.three_oudler);
        tap(form, R.id.players_called, R.id.player_1_selection);
        tap(form, R.id.slam_selector, R.id.declared_successful_slam);
        tap(form, R.id.players_misere_tete, R.id.player_5_selection);
        save(form, 91);
        // (91 - 36 + 25) = 80 and the declared chelem's 400: the lone taker 4x, defenders -1x;
        // Emma's misere de tete: +4 x 10 for her, -10 for each other player.
        assertEquals(Arrays.asList(1910.0, -490.0, -490.0, -490.0, -440.0), storedPoints(activity));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("tarot.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(0, android.database.DatabaseUtils.longForQuery(db, "SELECT SUM(called) FROM player_round", null));
        db.close();
    }
}
