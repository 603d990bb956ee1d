/*
 * Writes a GamesFollowingContract straight into the presenter field of a GamesFollowingFragment,
 * so code outside the fragment can supply the fragment's presenter.
 */
package app.invitation;

import net.weltanex.belotescore.ui.fragment.follow.GamesFollowingFragment;

public abstract class GamesFollowingFragmentInjector {
    public static void setPresenter(GamesFollowingFragment gamesFollowingFragment, GamesFollowingContract gamesFollowingContract) {
        gamesFollowingFragment.presenter = gamesFollowingContract;
    }
}
