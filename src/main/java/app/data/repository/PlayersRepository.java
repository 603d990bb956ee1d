package app.data.repository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

/**
 * Player queries; every method returns a Single rather than the query result itself.
 */
public interface PlayersRepository extends PlayerQueries {
    Single countPlayers(final List gamePlayers);

    Single findPlayerByName(final String name);

    Single getPlayersOfGame(final long roundId);

    Single getPlayersOfRound(final int roundId);

    Single linkPlayers(final Player master, final Player slave);
}
