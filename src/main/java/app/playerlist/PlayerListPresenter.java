/*
 * Presenter that loads the player list. loadPlayers first shows a loading indicator on the view's
 * error host, then runs the injected load task with a fixed -1 argument and a
 * LoadPlayerListCallback, which passes the result back to the view. The use case and resources are
 * injected through PlayerListBinder, and their getters throw UninitializedPropertyAccessException
 * if either is unset.
 */
package app.playerlist;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.scoring.PlayerLoadTask;

import kotlin.jvm.internal.Intrinsics;

import app.view.MessageView;

import net.weltanex.tarotscore.R;

public final class PlayerListPresenter extends BasePlayerListPresenter implements PlayerListView {
    public Resources resources;
    public PlayerLoadTask getActivePlayersUseCase;

    /**
     * Static accessor that lets callbacks reach the attached view; it returns null when none is
     * attached.
     */
    public static final PlayerListViewHost viewOf(PlayerListPresenter presenter) {
        return (PlayerListViewHost) presenter.getView();
    }

    @Override
    public void loadPlayers() {
        PlayerListViewHost view = (PlayerListViewHost) getView();
        MessageView scope = null;
        if (view != null) {
            MessageView host = view.getErrorHost();
            if (host != null) {
                MessageView.Companion.showLoading(host, null, 1, null);
            }
        }
        BaseUseCase useCase = getActivePlayersUseCase();
        Integer desc =  Integer.valueOf(-1);
        // The view is read again, and if none is attached the callback gets a null error host.
        PlayerListViewHost currentView = (PlayerListViewHost) getView();
        if (currentView != null) {
            scope = currentView.getErrorHost();
        }
        useCase.execute(desc,new LoadPlayerListCallback(this,
                scope, getResources().getString(R.string.players_cannot_be_loaded)));
    }
    public final PlayerLoadTask getActivePlayersUseCase() {
        PlayerLoadTask useCase = this.getActivePlayersUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getActivePlayersUseCase");
        return null;
    }
    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resources");
        return null;
    }
}
