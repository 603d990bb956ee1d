/*
 * Contract PlayersPresenter implements: disable, update and merge actions, count queries, list
 * loading and the time range filter.
 */
package app.players;

import net.weltanex.belotescore.data.models.Player;

import net.weltanex.belotescore.base.PresenterBase;

import app.tarot.TimeRangeFilter;

public interface PlayersView extends PresenterBase {
    void disablePlayer(Player player);

    void updatePlayer(Player player);

    void countPlayerRounds(int playerId);

    void setFilter(TimeRangeFilter timeRangeFilter);

    void mergePlayers(Player masterPlayer, Player slavePlayer);

    TimeRangeFilter getFilter();

    /**
     * PlayersPresenter forwards this value to its use case as the orderBy argument.
     */
    void loadPlayers(int playerCount);

    void countPlayerGames(int playerId);
}
