package app.data.repository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;

/**
 * Round queries and saves; every method returns a Single rather than a direct value.
 */
public interface RoundsRepository extends CrudRepository {
    Single getPlayerRoundScore(final PlayerRound playerRound);

    Single getPlayerRoundsForGame(final long gameId, final List gamePlayers);

    /**
     * startTime and endTime are boxed Long, so null is accepted here and passed through unchanged.
     */
    Single getPlayerSummary(final int playerId, final Long startTime, final Long endTime);

    Single countPlayerRounds(final int playerId);

    Single getTeamSummary(final int playerId, final Long startTime, final Long endTime);

    Single saveRoundWithPlayerRounds(final Round round, final List playerRounds);
}
