/*
 * Static setters that inject the load use case and resources into PlayerListPresenter; both must
 * run before loadPlayers, whose getters otherwise throw.
 */
package app.playerlist;

import android.content.res.Resources;

import app.scoring.PlayerLoadTask;

public abstract class PlayerListBinder {
    public static void setActivePlayersUseCase(PlayerListPresenter presenter, PlayerLoadTask loadTask) {
        presenter.getActivePlayersUseCase = loadTask;
    }
    public static void setResources(PlayerListPresenter presenter, Resources res) {
        presenter.resources = res;
    }
}
