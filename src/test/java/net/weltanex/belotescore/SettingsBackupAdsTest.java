/*
 * Drives the app under Robolectric from the splash screen into the game management screen, opens
 * screens through its navigation drawer and checks what the settings dialogs, the export and
 * import dialogs, the remove-ads screen and the ads store or show. The helpers share one pattern:
 * run pending main-looper work with idle, lay out the relevant view tree at a fixed size so that
 * children exist and visibility and line counts are real, then search that tree. RxJava io and
 * computation work runs on the calling thread during each test, so background results are ready
 * once the looper is idle.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.ScoreBoardRoundTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;

import menu.MenuItem;

import net.weltanex.belotescore.ui.activity.MenuItems;
import net.weltanex.monetization.business.manager.OpenAdsManagerStoreImpl;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/** Settings dialogs, export then import by access code, remove ads, ads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackupAdsTest {

    @Before
    public void setUp() {
        // Registers the provider that initialises ProcessLifecycleOwner; the app-open ad test
        // casts that owner's lifecycle and drives its events, which needs it set up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Trampoline runs io and computation work synchronously on the subscribing thread, so
        // database chains finish before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the scheduler hooks so they do not carry over into other test classes run in the
        // same process.
        RxJavaPlugins.reset();
    }

    /**
     * Builds the splash activity, then builds the activity its start intent names as a visible
     * GameManagementActivity; visible attaches the window, which the drawer clicks and dialogs
     * below rely on.
     */
    private static GameManagementActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        idle();
        return main;
    }

    /** Taps the drawer entry with the given tag and returns the screen it opens. */
    private static Fragment drawer(GameManagementActivity main, String tag) {
        // The drawer's list only creates rows during layout, so it is measured and laid out at 800
        // by 2000 before its rows are searched.
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        for (MenuItem entry : MenuItems.getItems()) {
            if (tag.equals(entry.getTag())) {
                // Each matching entry is found by its title text, then climbed up to the direct
                // child of the list, the row that takes the click.
                View text = findText(list, main.getString(entry.getTitle()));
                while (text.getParent() != list) {
                    text = (View) text.getParent();
                }
                text.performClick();
            }
        }
        idle();
        // Looked up after idle so the fragment transaction started by the click has been
        // committed; null if no fragment has that tag.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns the laid-out decor of the newest dialog: width fixed at 1080, height up to 1920 and
     * then its measured height, so lookups, isShown and line counts see the dialog as drawn. It is
     * called again after each click so each result reflects the state after that click.
     */
    private static View dialog() {
        idle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        return decor;
    }

    /**
     * Presses the positive button of the newest dialog, which must be an AlertDialog for the cast
     * to hold, and runs the work the press posts.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static long games(GameManagementActivity main) {
        // Flag 0 opens the database read-write; the count is read and the handle is closed even if
        // the query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("tarot.db").getPath(), null, 0);
        try {
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM game", null);
        } finally {
            db.close();
        }
    }

    @Test
    public void settingsDialogsStoreTheirValues() {
        GameManagementActivity main = launch();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) drawer(main, "preferences");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        settings.findPreference(main.getString(R.string.dealer_help_key)).performClick();
        // One click flips the switch, so the stored value is the opposite of the resource default;
        // the fallback true only counts if the key was never written.
        assertEquals(!main.getResources().getBoolean(R.bool.dealer_help_default),
                prefs.getBoolean(main.getString(R.string.dealer_help_key), true));

        settings.findPreference("king_queen_count").performClick();
        ((Spinner) dialog().findViewById(R.id.five_players)).setSelection(1);
        // Lets the spinner's selection be delivered before OK is pressed; the -1 fallback below
        // tells a missing key from a stored value.
        idle();
        ok();
        assertEquals(1, prefs.getInt(main.getString(R.string.five_players_game_king_queen_count_key), -1));

        settings.findPreference("contract_calculation_parameters").performClick();
        ((EditText) dialog().findViewById(R.id.prise_points)).setText("33");
        ok();
        // The text 33 typed in the dialog is expected back as the number 33.
        assertEquals(33, app.util2.SettingsKt.getPrisePoints(prefs, main.getResources()));

        settings.findPreference(main.getString(R.string.dark_mode_key)).performClick();
        ((RadioButton) dialog().findViewById(R.id.dark_mode_off)).setChecked(true);
        ok();
        // Choosing off both applies the night mode at once and stores the choice as the string
        // OFF.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("OFF", prefs.getString(main.getString(R.string.dark_mode_key), null));
    }

    @Test
    public void exportThenImportByCodeRestoresTheGame() {
        // Creates a game first, so the export has a game row to carry; games() reading 1 at the
        // end shows it came back.
        ScoreBoardRoundTest.openGame(4);
        GameManagementActivity main = launch();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) drawer(main, "preferences");
        settings.findPreference("db_export").performClick();
        dialog().findViewById(0).performClick();
        // The access code shown once the export completes is kept for the import; the code itself
        // serves as the failure message.
        String code = ((TextView) dialog().findViewById(R.id.access_code)).getText().toString();
        assertTrue(code, code.length() > 0);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("tarot.db").getPath(), null, 0);
        // Deleting the rows directly empties the table, so only the import can bring the game
        // back.
        db.execSQL("DELETE FROM game");
        db.close();
        assertEquals(0, games(main));
        settings.findPreference("db_import").performClick();
        ((EditText) dialog().findViewById(R.id.import_code)).setText("NOSUCHCODE");
        dialog().findViewById(0).performClick();
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.error).getVisibility());
        ((EditText) dialog().findViewById(R.id.import_code)).setText(code);
        dialog().findViewById(0).performClick();
        // The extra idle lets the restore's posted results reach the dialog before success and the
        // row count are checked.
        idle();
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.success).getVisibility());
        assertEquals(1, games(main));
    }

    @Test
    @Config(qualifiers = "xxhdpi") // the dialog at a phone's width, its texts measured as drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportShowsOnlyItsCodeOnceDone() {
        GameManagementActivity main = launch();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) drawer(main, "preferences");
        settings.findPreference("db_export").performClick();
        assertFalse(dialog().findViewById(R.id.loading_in_progress).isShown());
        dialog().findViewById(0).performClick();
        TextView code = dialog().findViewById(R.id.access_code);
        // isShown needs the view and all its ancestors visible, and the line count needs laid-out
        // text, which dialog() provides.
        assertTrue(code.isShown() && code.getLineCount() == 1);
        assertFalse(dialog().findViewById(R.id.error).isShown());
    }

    @Test
    public void removeAdsShowsProductsAndAPurchaseLeavesAdsOn() {
        GameManagementActivity main = launch();
        Fragment removeAds = drawer(main, "remove_ads");
        // The list's rows exist only after layout, done here at a phone-sized width.
        RecyclerView skus = removeAds.requireView().findViewById(R.id.skus);
        skus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        skus.layout(0, 0, 1080, 1920);
        assertTrue(skus.getChildCount() > 0);
        assertTrue(((TextView) skus.getChildAt(0).findViewById(R.id.sku_title)).getText().length() > 0);
        // Planting a debug tree sends Timber messages to android.util.Log, which Robolectric's
        // ShadowLog records; it is uprooted right after so later tests log nothing extra.
        Timber.plant(new Timber.DebugTree());
        skus.getChildAt(0).findViewById(R.id.cell_sku_price).performClick();
        idle();
        Timber.uprootAll();
        // The purchase flow is expected to end in the user-canceled callback, matched by its exact
        // log text.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "onPurchasesUpdated: User canceled the purchase".equals(l.msg)));
        // The billing stand-in answers unpaid: the products stay offered and ads stay on.
        assertEquals(View.VISIBLE, skus.getVisibility());
        // The ads-enabled preference still holds TRUE after the canceled purchase.
        assertEquals(Boolean.TRUE, ((AbstractScoreApp) main.getApplication()).purchaseStatusManager.getAdsEnabledPref().getValue());
        assertNotNull(drawer(main, "remove_ads"));
    }

    @Test
    public void appOpenAdIsRequestedAndScoreboardShowsABanner() throws Exception {
        // The app goes to the background and comes back: the app-open ad is asked for.
        GameManagementActivity main = launch();
        // The process owner's lifecycle is cast to LifecycleRegistry so events can be driven by
        // hand: stop then start is a trip to the background and back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        Object openAds = ((AbstractScoreApp) main.getApplication()).appState;
        // The load callback is private, so it is read by reflection; a non-null value is what the
        // test takes as the ad request.
        Field loadCallback = OpenAdsManagerStoreImpl.class.getDeclaredField("loadCallback");
        loadCallback.setAccessible(true);
        assertNotNull(loadCallback.get(openAds));
        ScoreBoardActivity board = ScoreBoardRoundTest.openGame(4);
        AdView banner = findAd(board.getWindow().getDecorView());
        assertNotNull(banner);
        // The banner was loaded, which it refuses without its ad unit and size, and the scoreboard
        // sized the banner's container to it.
        assertEquals(banner.getAdSize().getHeightInPixels(board),
                board.findViewById(R.id.adbanner_container).getLayoutParams().height);
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text equals the given string;
     * contentEquals compares characters, so styled text matches too. Returns null if none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first search as findText, returning the first AdView in the tree or null.
     */
    private static AdView findAd(View view) {
        if (view instanceof AdView) {
            return (AdView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            AdView found = findAd(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
