package app.data.repository;

import d8.g_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

/**
 * Player queries; every method returns a g_2 rather than the query result itself.
 */
public interface PlayersRepository extends PlayerQueries {
    g_2 countPlayers(final List gamePlayers);

    g_2 findPlayerByName(final String name);

    g_2 getPlayersOfGame(final long roundId);

    g_2 getPlayersOfRound(final int roundId);

    g_2 linkPlayers(final Player master, final Player slave);
}
