/*
 * Drives the app from the splash activity through the game list and the scoreboard under
 * Robolectric, and checks what each notice or menu entry leaves behind: a stored preference, a
 * reset counter or a started intent. Each test builds its activities from the intent the previous
 * one started. It idles the main looper so posted dialogs and clicks run, and reads the results
 * from default shared preferences. Scheduler hooks set before each test and reset after it make
 * the app's background work run inline.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "not a game" and petite-rename notices, the review prompt on leaving a scoreboard and the
 * rate entry of the drawer (its other entries: AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndReviewTest {
    /**
     * Default shared preferences of the test application. The activities read and write the same
     * store, so a value put here before an activity starts is seen by it.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Trampoline schedulers run io and computation work on the calling thread, so database and
        // preference writes are finished by the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the handlers so the inline schedulers do not carry over into other test classes
        // in the same run.
        RxJavaPlugins.reset();
    }

    @Test
    public void notAGameNoticeIsShownUntilUnderstood() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Lets the game list post and show its notice before the latest dialog is read.
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(BroadcastFollowTest.findText(notice.getWindow().getDecorView(),
                main.getString(R.string.this_app_is_not_a_game_explanation)) != null);
        BroadcastFollowTest.click(notice, main.getString(R.string.i_understand));
        // The default is true, so this passes only if the click actually stored false.
        assertFalse(preferences.getBoolean(main.getString(R.string.display_this_is_a_game_warning), true));
    }

    @Test
    public void petiteNoticeThenReviewPromptOnLeaving() {
        // Turns the rename notice on and puts the review counter far up; the end of the test
        // expects leaving the scoreboard to set that counter back to 0.
        preferences.edit().putBoolean(RuntimeEnvironment.getApplication().getString(R.string.petite_rename_warning_key), true)
                .putInt("ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION", 1000).commit();
        ScoreBoardActivity activity = ScoreBoardRoundTest.openGame(4);
        BroadcastFollowTest.click(ShadowDialog.getLatestDialog(), activity.getString(android.R.string.ok));
        assertFalse(preferences.getBoolean(activity.getString(R.string.petite_rename_warning_key), true));
        // The back press is followed by an idle, so the finish and any posted review work run
        // before the checks.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, preferences.getInt("ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION", -1));
    }

    @Test
    public void rateEntryOpensTheStoreListing() {
        // The intent the rate entry is expected to fire. Registering a resolve info for it below
        // gives the shadow package manager an activity that handles it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.weltanex.tarotscore"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // An exact 800 by 2000 pass makes the drawer's RecyclerView bind its rows; before layout
        // it has no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        // Every row whose subtree shows the rate label is clicked; only the data of the next
        // started intent is compared afterwards.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (BroadcastFollowTest.findText(list.getChildAt(i), main.getString(R.string.menu_rate_this_app)) != null) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
        assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());
    }
}
