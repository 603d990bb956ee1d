/*
 * Concrete scoreboard fragment that serves as its own listener, since createViewModel returns the
 * fragment itself. The public presenter field is not assigned in this class; getLifecycleDelegate
 * returns it, so it is null until it is set from outside. Instances come from the static factory,
 * whose constructor is private.
 */
package net.weltanex.belotescore.ui.fragment.scoreboard;

import net.weltanex.belotescore.base.PresenterBase;

import app.ui.scoreboard.RemoteScoreBoardPresenter;
import app.ui.scoreboard.ScoreBoardListener;

public final class RemoteScoreBoardFragment extends ATarotScoreBoardFragment<RemoteScoreBoardPresenter, ScoreBoardListener> implements ScoreBoardListener {
    public static final RemoteScoreBoardFragmentFactory factory = new RemoteScoreBoardFragmentFactory();
    public RemoteScoreBoardPresenter presenter;
    private final boolean remote = true;

    @Override
    public ScoreBoardListener createViewModel() {
        return this;
    }

    public RemoteScoreBoardPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return this.getPresenter();
    }

    public static final class RemoteScoreBoardFragmentFactory {
        private RemoteScoreBoardFragmentFactory() {
        }

        public final RemoteScoreBoardFragment create() {
            return new RemoteScoreBoardFragment();
        }
    }
}
