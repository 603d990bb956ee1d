/*
 * Adds player counting, lookups by names, game or round, and merging one player into another.
 */
package database;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerRepository extends PlayerDao {
    int countPlayers(List playerIds);
    List findPlayersByNames(String[] playerNames);

    List getPlayersInGame(int gameId);

    List getPlayersByRoundId(long roundId);

    Player mergePlayers(Player targetPlayer, Player sourcePlayer);
}
