/*
 * Robolectric tests that go through the real launch path. The splash activity is built, the intent
 * it starts is checked and then used to build the main screen, and the main looper is drained
 * before any assertion. One test checks the bottom navigation tabs against the pager. The other
 * walks the drawer entries and clicks each one that has a fragment factory, expecting a fragment
 * under that entry's tag.
 */
package net.weltanex.belotescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import menu.MenuItem;

import net.weltanex.belotescore.ui.activity.MenuItems;
import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.tarotscore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher opens the main screen with its tabs and its navigation drawer. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startProcessLifecycle() {
        // Registers the process lifecycle initializer so the process lifecycle owner exists before
        // any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    private GameManagementActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash screen must forward straight to the main screen, and its intent is reused so
        // the main screen gets the same extras.
        assertEquals(GameManagementActivity.class.getName(), next.getComponent().getClassName());
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class, next).setup().get();
        // Runs posted main-thread work, such as fragment transactions, so tabs and drawer are
        // filled when the caller looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void launcherShowsTheFourTabs() {
        GameManagementActivity main = launch();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
        assertEquals(4, tabs.size());
        // The first tab's title must be the short new-game string.
        assertEquals(main.getString(R.string.new_game_short), tabs.getItem(0).getTitle().toString());
        ViewPager2 pager = main.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_players);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the players tab must move the pager to page index 2, which shows the tabs and
        // pages stay in step.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    @Config(shadows = ShadowPdfRenderer.class)
    public void drawerEntriesOpenTheirScreens() {
        GameManagementActivity main = launch();
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // The entries rebuilt on the purchase status keep the version line at the end.
        RecyclerView.Adapter<?> entries = list.getAdapter();
        assertEquals(R.id.material_drawer_app_version, entries.getItemViewType(entries.getItemCount() - 1));
        // The header comes first, then the entries: home, (rate), remove ads, settings, rules, more scores, privacy.
        for (MenuItem entry : MenuItems.getItems()) {
            // An entry without a fragment factory adds no fragment, so there is nothing to check
            // for it.
            if (entry.getFragmentFactory() == null) {
                continue;
            }
            // Measuring at 800 by 2000 pixels and laying out makes the recycler bind its rows as
            // children. This is redone on each pass because the previous click changed the screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 2000);
            View item = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Keeps the last child whose subtree shows the entry's title exactly.
                if (containsText(list.getChildAt(i), main.getString(entry.getTitle()))) {
                    item = list.getChildAt(i);
                }
            }
            // The entry's tag is the failure message when no row shows its title.
            assertNotNull(entry.getTag(), item);
            item.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Once the looper is drained, the click must have committed a fragment under the
            // entry's tag.
            assertNotNull(entry.getTag(), main.getSupportFragmentManager().findFragmentByTag(entry.getTag()));
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the string in full. contentEquals
     * compares against the CharSequence, so styled text also matches.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
