/*
 * End-to-end Robolectric tests of following a broadcast game inside one process. The host and the
 * follower are both activities of the same app, and ShadowDialog's latest dialog serves for both
 * sides. A round the host validates is expected to show on the follower's open board. A second
 * test drives the observer DAO directly to check that a new permission for the same remote user
 * reuses the stored row. click and findText are package-visible so other tests can use them.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.GamesObserverDaoImpl;
import database.TarotDatabaseHelper;

import net.weltanex.belotescore.data.models.GamesObserver;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.follow.AGamesFollowingFragment;
import net.weltanex.tarotscore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host broadcasts its game, a follower asks by the access code, the host accepts and
 * the follower's remote scoreboard shows the room's game.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastFollowTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The Firestore sources block on their tasks, which is refused on the main thread: run io work
        // on another thread, waiting for it as a trampoline would.
        ExecutorService pool = Executors.newCachedThreadPool();
        // An exception inside an io task comes back from get and is rethrown as
        // IllegalStateException, so it surfaces in the call that scheduled the work.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(r -> {
            try {
                pool.submit(r).get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // Computation work runs on the calling thread, so its results are in place when the test
        // resumes.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so these hooks don't leak into other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void followerSeesTheBroadcastGameOnceTheHostAccepts() {
        // A four-player game opened by the shared helper acts as the host.
        ScoreBoardActivity host = ScoreBoardRoundTest.openGame(4);
        shadowOf(host).clickMenuItem(R.id.menu_broadcast_game);
        idle();
        // Confirms the broadcast prompt; the dialog shown next carries the access code the
        // follower needs.
        click(ShadowDialog.getLatestDialog(), host.getString(R.string.yes));
        String code = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.access_code)).getText().toString();
        // The code's value is not fixed, it only has to be non-empty; the code itself is the
        // failure message.
        assertTrue(code, code.length() > 0);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second main screen, built from the intent the splash starts, acts as the follower.
        GameManagementActivity follower = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        ((BottomNavigationView) follower.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_follow);
        idle();
        // The follow form lives in a nested fragment, so it is found by walking the fragment
        // managers.
        View form = find(follower.getSupportFragmentManager()).requireView();
        ((TextView) form.findViewById(R.id.access_code)).setText(code);
        ((TextView) form.findViewById(R.id.nickname)).setText("Zoe");
        // Sending the request with the code and nickname must raise the consent dialog that names
        // the follower.
        form.findViewById(R.id.send_request).performClick();
        idle();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) consent.findViewById(R.id.request_message)).getText().toString().contains("Zoe"));
        // Picks the permission limited to this game before validating.
        consent.findViewById(R.id.only_this_game).performClick();
        click(consent, host.getString(R.string.validate));
        // Validating must take the follower to the remote scoreboard.
        Intent remote = shadowOf(follower).getNextStartedActivity();
        assertEquals(RemoteScoreBoardActivity.class.getName(), remote.getComponent().getClassName());
        // The followed room joins the follower's recent rooms.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recent_rooms)).getAdapter().getItemCount());
        RemoteScoreBoardActivity board = Robolectric.buildActivity(RemoteScoreBoardActivity.class, remote).setup().visible().get();
        idle();
        View root = board.getWindow().getDecorView();
        // Measuring and laying out gives the header recycler its children, so their texts can be
        // read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The header shows the room's players, by their initials, with their totals.
        RecyclerView header = board.findViewById(R.id.recycler_view);
        List<String> initials = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            initials.add(((TextView) header.getChildAt(i).findViewById(R.id.player_name)).getText().toString());
        }
        // Only initials are shown, so the four players come out as A to D.
        assertEquals(Arrays.asList("A", "B", "C", "D"), initials);

        // A round the host adds (garde, Anna takes, 2 oudlers, 50 points) reaches the follower.
        ScoreBoardRoundTest.tap(host.findViewById(R.id.new_round_button));
        // The round form opens as a fragment tagged MODAL_ROUND_FRAGMENT.
        View round = host.getSupportFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT").requireView();
        ScoreBoardRoundTest.tap(round, R.id.contract_selector, R.id.garde);
        ScoreBoardRoundTest.tap(round, R.id.players_taker, R.id.player_1_selection);
        ScoreBoardRoundTest.tap(round, R.id.oudlers_count_selector, R.id.two_oudler);
        ((SeekBar) round.findViewById(R.id.score_bar)).setProgress(100);
        ScoreBoardRoundTest.tap(round, R.id.button_validate);
        // Laying out again rebinds the header rows with the totals the synced round brought.
        root.layout(0, 0, 1080, 1920);
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            totals.add(((TextView) header.getChildAt(i).findViewById(R.id.player_total)).getText().toString());
        }
        // The totals sum to zero: the taker's 204 matches the three defenders' 68 each, and 204 +
        // 3 × (-68) = 0.
        assertEquals(Arrays.asList("204", "-68", "-68", "-68"), totals);
        // The synced round keeps its true/false fields: the taker's row shows the contract and the
        // statistics page counts Anna's take.
        assertEquals(Arrays.asList("G"), visibleTexts(root, R.id.contract, new ArrayList<>()));
        ((NavigationBarView) board.findViewById(R.id.score_board_navigation)).setSelectedItemId(R.id.action_graph);
        // Drains the switch to the statistics page before it is laid out and read.
        idle();
        root.layout(0, 0, 1080, 1920);
        RecyclerView stats = board.findViewById(R.id.game_stats);
        // Only the first statistics row is read.
        assertEquals("1", ((TextView) stats.getChildAt(0).findViewById(R.id.taker_count)).getText().toString());
    }

    @Test
    public void aNewPermissionReplacesTheStoredOne() {
        // Works on the app's real database through the DAO, with no screens involved.
        GamesObserverDaoImpl observers = new GamesObserverDaoImpl(new TarotDatabaseHelper(RuntimeEnvironment.getApplication()));
        GamesObserver withAnna = new GamesObserver();
        withAnna.setRemoteUserId("zoe");
        // The first permission is limited to one player.
        withAnna.setWithPlayer(new Player(1, "Anna", new java.util.Date(), 0, 0));
        observers.saveObserver(withAnna);
        // Zoe is now allowed every game, with or without Anna.
        GamesObserver allGames = new GamesObserver();
        allGames.setRemoteUserId("zoe");
        // Getting the same id back means the second save replaced the first row instead of adding
        // another for the same remote user.
        assertEquals(withAnna.getId(), observers.saveObserver(allGames).getId());
        // The lookup returns exactly one id, so the replaced row left no duplicate behind.
        assertEquals(Arrays.asList("zoe"), observers.findRemoteUserIds(Arrays.asList(2)));
    }

    /**
     * Collects the texts of visible views that carry the id. An invisible or gone view ends the
     * walk for its whole subtree, so texts in hidden rows are left out. A matching view must be a
     * TextView, or the cast fails.
     */
    private static List<String> visibleTexts(View view, int id, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view.getId() == id) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            visibleTexts(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /**
     * Depth-first search through fragments and their children for the first
     * AGamesFollowingFragment, returning null when there is none. A fragment that is not added is
     * never asked for its child manager.
     */
    private static AGamesFollowingFragment<?> find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AGamesFollowingFragment) {
                return (AGamesFollowingFragment<?>) fragment;
            }
            AGamesFollowingFragment<?> child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Clicks the first view under the dialog's decor whose text starts with the label, then drains
     * the looper. A missing label ends in a NullPointerException.
     */
    static void click(Dialog dialog, String text) {
        findText(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /**
     * Prefix match: a longer text that begins with the label also counts, and the first match in
     * depth-first order wins.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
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
