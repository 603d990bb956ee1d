/*
 * Drives a SelectionGroup under Robolectric through two plain Views, checking each view's selected
 * flag right after the group is built and after simulated clicks; no test keeps the group, so its
 * effects are seen only through the views.
 */
package selection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The selectors of the new-game and round forms answer clicks only while their group is enabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectionGroupTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets fresh views and no
     * selection carries over from another test.
     */
    private final View first = new View(RuntimeEnvironment.getApplication());
    private final View second = new View(RuntimeEnvironment.getApplication());

    /**
     * The groups built here differ only in the last argument, so the enabled and disabled tests
     * compare like with like.
     */
    private SelectionGroup group(boolean enabled) {
        return new SelectionGroup(Arrays.asList(new SelectionButtonState(first, null),
                new SelectionButtonState(second, null)), null, false, 1, null,
                DefaultCountListener.INSTANCE, true, enabled);
    }

    @Test
    public void enabledGroupSelectsOneButtonAtATime() {
        group(true);
        first.performClick();
        assertTrue(first.isSelected());
        second.performClick();
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        // A required selection is not cleared by clicking it again.
        second.performClick();
        assertTrue(second.isSelected());
    }

    @Test
    public void multiSelectGroupShowsEveryGivenSelection() {
        // Given the index list 0 and 1, both views are expected to be selected straight after
        // construction, before any click.
        new SelectionGroup(Arrays.asList(new SelectionButtonState(first, null),
                new SelectionButtonState(second, null)), Arrays.asList(0, 1), true, 2, null,
                DefaultCountListener.INSTANCE, false, true);
        assertTrue(first.isSelected());
        assertTrue(second.isSelected());
    }

    @Test
    public void disabledGroupIgnoresClicks() {
        group(false);
        first.performClick();
        assertFalse(first.isSelected());
    }
}
