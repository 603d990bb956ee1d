/*
 * A header fragment variant whose lifecycle is delegated to an injected RemoteHeaderComponent. The
 * fragment passes itself as the RemoteHeaderComponentBuilder view model that the base class asks
 * for.
 */
package net.weltanex.belotescore.ui.fragment.scoreboardheader;

import app.di.RemoteHeaderComponent;
import app.di.RemoteHeaderComponentBuilder;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.PresenterBase;

public final class RemoteScoreBoardHeaderFragment extends ATarotScoreBoardHeaderFragment<RemoteHeaderComponent, RemoteHeaderComponentBuilder> implements RemoteHeaderComponentBuilder {
    private final boolean remote;
    @Inject
    public RemoteHeaderComponent presenter;

    @Override
    public PresenterBase getLifecycleDelegate() {
        return this.getPresenter();
    }

    @Override
    public RemoteHeaderComponentBuilder createViewModel() {
        return (RemoteHeaderComponentBuilder)this;
    }

    /**
     * Throws UninitializedPropertyAccessException when it is called before injection has set the
     * presenter.
     */
    public RemoteHeaderComponent getPresenter() {
        RemoteHeaderComponent presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public RemoteScoreBoardHeaderFragment() {
        remote = true;
    }
}
