/*
 * Static setter that assigns a GamePresenter to the fragment's presenter field from outside, after
 * the fragment is created.
 */
package app.history.presenter;

import net.weltanex.belotescore.ui.fragment.history.AbstractGameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.GamePresenter;

public abstract class GameHistoryFragmentInjector {
    public static void setPresenter(AbstractGameHistoryFragment instance, GamePresenter presenter) {
        instance.presenter = presenter;
    }
}
