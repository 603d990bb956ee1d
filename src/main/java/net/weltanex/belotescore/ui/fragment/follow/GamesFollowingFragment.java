/*
 * Concrete fragment whose presenter comes from its public field, filled from outside the class.
 */
package net.weltanex.belotescore.ui.fragment.follow;

import app.invitation.GamesFollowingContract;

public final class GamesFollowingFragment extends AGamesFollowingFragment<GamesFollowingContract> {
    public GamesFollowingContract presenter;

    @Override
    public GamesFollowingContract getPresenter() {
        return presenter;
    }
}
