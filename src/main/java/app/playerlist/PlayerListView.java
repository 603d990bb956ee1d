package app.playerlist;

import mvp.PresenterBase;

public interface PlayerListView extends PresenterBase {
    /**
     * Takes no arguments; PlayerListPresenter always loads with the order value -1.
     */
    void loadPlayers();
}
