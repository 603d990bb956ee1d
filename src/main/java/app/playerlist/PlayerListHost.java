/*
 * View contract that receives a loaded list of players to display.
 */
package app.playerlist;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;

public interface PlayerListHost extends BaseView {
    void showPlayers(List list);
}
