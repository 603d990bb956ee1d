/*
 * Presenter contract with one action: broadcast the given game remotely.
 */
package app.presenter.gamebroadcast;

import net.weltanex.belotescore.base.PresenterBase;

import net.weltanex.belotescore.data.models.Game;

public interface GameBroadcastPresenterContract extends PresenterBase {

    void broadcastGame(Game game);
}
