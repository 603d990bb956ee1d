/*
 * Opens a four-player scoreboard and its round form to check that the speech icon starts the
 * recognition-module download and that, when the download fails, the error dialog's OK closes it.
 * A second test feeds a recogniser-style JSON result straight into SpeechPresenter and checks the
 * hand it builds. RxJava io and computation work runs on the calling thread during each test, and
 * the hooks are reset afterwards.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.game.Side;
import app.speech.SpeechPresenter;
import app.tarot.ScoredHand;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * The speech icon of the round form opens the module download; without the module it fails and
 * closes. A recognised result becomes cards, points and oudlers.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechToScoreTest {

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

    @Test
    public void missingSpeechModuleIsReportedAndTheDialogCloses() throws InterruptedException {
        ScoreBoardActivity activity = ScoreBoardRoundTest.openGame(4);
        // Taps the new round button, then the attack side's speech icon in the round form; the
        // download screen is added to the form's parent fragment manager.
        ScoreBoardRoundTest.tap(activity.findViewById(R.id.new_round_button));
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
        ScoreBoardRoundTest.tap(form.requireView(), R.id.attack_speech_to_text);
        assertNotNull(form.getParentFragmentManager().findFragmentByTag("MODAL_SPEECH_RECOGNITION_MODULE_DOWNLOAD"));
        // The pack is fetched on a thread of its own; its failure comes back through the main looper.
        View ok = null;
        // Polls up to 100 times at 20 ms, about two seconds, running main-looper work each time
        // and searching the newest dialog for the failure text; only then is its OK button looked
        // up.
        for (int i = 0; i < 100 && ok == null; i++) {
            Thread.sleep(20);
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (BroadcastFollowTest.findText(latest.getWindow().getDecorView(), activity.getString(R.string.download_failure_please_retry)) != null) {
                ok = BroadcastFollowTest.findText(latest.getWindow().getDecorView(), activity.getString(android.R.string.ok));
            }
        }
        assertNotNull(ok);
        ok.performClick();
        idle();
        // After OK the download fragment is gone from the manager.
        assertNull(form.getParentFragmentManager().findFragmentByTag("MODAL_SPEECH_RECOGNITION_MODULE_DOWNLOAD"));
    }

    @Test
    public void recognisedWordListBecomesCards() throws Exception {
        // A result as the recogniser gives it with its word list: each word with confidence and timing.
        String[] words = {"petit", "vingt-et-un", "excuse", "roi", "roi", "dame", "dame", "cavalier", "valet", "as"};
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // Entries are joined with commas, none before the first; word 2 gives
            // {"conf":1.0,"start":2.1,"end":2.9,"word":"excuse"}.
            result.append(i == 0 ? "" : ",").append("{\"conf\":1.0,\"start\":").append(i).append(".1,\"end\":")
                    .append(i).append(".9,\"word\":\"").append(words[i]).append("\"}");
        }
        SpeechPresenter presenter = new SpeechPresenter();
        presenter.setTeamAndPlayers(Side.ATTACK, 4);
        // applyFinalResult is private, so it is called by reflection with the full JSON: the
        // result array plus the words joined by spaces as text.
        Method onResult = SpeechPresenter.class.getDeclaredMethod("applyFinalResult", String.class);
        onResult.setAccessible(true);
        onResult.invoke(presenter, "{\"result\":[" + result + "],\"text\":\"" + String.join(" ", words) + "\"}");
        ScoredHand hand = presenter.getCurrentResult();
        assertEquals(10, hand.getCards().size());
        // 34 is the usual half-point count: three oudlers and two kings at 4.5, two queens at 3.5,
        // the knight 2.5, the jack 1.5 and the ace 0.5; petit, vingt-et-un and excuse are the
        // three oudlers.
        assertEquals(34.0, hand.getScore(), 0.0);
        assertEquals(Integer.valueOf(3), hand.getOudlerCount());
    }
}
