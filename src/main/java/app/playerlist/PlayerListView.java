/*
 * Presenter contract with a single action that loads the player list.
 */
package app.playerlist;

import net.weltanex.belotescore.base.PresenterBase;

public interface PlayerListView extends PresenterBase {
    void loadPlayers();
}
