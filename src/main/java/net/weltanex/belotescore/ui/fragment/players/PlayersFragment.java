/*
 * The concrete players screen acts as its own view model and player-list host, hands its lifecycle
 * to an injected presenter, and starts loading players once the view exists. Its error host only
 * toggles the loading indicator: showLoading makes it visible, while hideLoading and showError
 * hide it. showError does not call retry or onCancel and shows no message.
 */
package net.weltanex.belotescore.ui.fragment.players;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentPlayersBinding;

import app.view.MessageView;

import net.weltanex.belotescore.base.PresenterBase;

import app.playerlist.PlayerListView;
import app.playerlist.PlayerListViewHost;

public final class PlayersFragment extends AbstractPlayersFragment<PlayerListViewHost> implements PlayerListViewHost {

    /**
     * Must be assigned before the view is created, because onViewCreated and getLifecycleDelegate
     * both reach it through getPresenter.
     */
    public PlayerListView presenter;

    private final MessageView callback = new MessageView() {
        @Override
        public void hideLoading(String message) {
            // Each callback re-reads the binding and does nothing when there is no view.
            FragmentPlayersBinding binder = getBinder();
            View fragmentPlayerLoading = binder != null ? binder.fragmentPlayerLoading : null;
            if (fragmentPlayerLoading != null) {
                fragmentPlayerLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void showError(String response, Integer resultCode, Function0 retry, Function0 onCancel) {
            Intrinsics.checkNotNullParameter(response, "response");

            FragmentPlayersBinding binder = getBinder();
            View fragmentPlayerLoading = binder != null ? binder.fragmentPlayerLoading : null;
            if (fragmentPlayerLoading != null) {
                fragmentPlayerLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void showLoading(String message) {
            FragmentPlayersBinding binder = getBinder();
            View fragmentPlayerLoading = binder != null ? binder.fragmentPlayerLoading : null;
            if (fragmentPlayerLoading != null) {
                fragmentPlayerLoading.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public PlayerListViewHost createViewModel() {
        return this;
    }

    public final PlayerListView getPresenter() {
        PlayerListView current = this.presenter;
        if (current == null) {
            // Throws UninitializedPropertyAccessException when presenter was never assigned, so
            // the null return is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        } else {
            return current;
        }
    }

    @Override
    public MessageView getErrorHost() {
        return this.callback;
    }

    public final void loadPlayers() {
        // Lets callers request the same load again after the first one made in onViewCreated.
        getPresenter().loadPlayers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the grid and its adapter are in place before results come back
        // through showPlayers.
        getPresenter().loadPlayers();
    }
}
