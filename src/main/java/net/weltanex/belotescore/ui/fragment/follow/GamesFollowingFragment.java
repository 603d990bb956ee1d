package net.weltanex.belotescore.ui.fragment.follow;

import invitation.GamesFollowingPresenter;

/**
 * presenter is a public field assigned from outside. It must be set before onViewCreated.
 */
public final class GamesFollowingFragment extends AGamesFollowingFragment<GamesFollowingPresenter> {
    public GamesFollowingPresenter presenter;

    @Override
    public GamesFollowingPresenter getPresenter() {
        return presenter;
    }
}
