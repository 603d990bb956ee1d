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
     * fromRound and toRound are boxed Long, so null is accepted here and passed through unchanged.
     */
    Single getPlayerSummary(final int gameID, final Long fromRound, final Long toRound);

    Single getRoundTotal(final int gameId);

    Single getTeamSummary(final int gameId, final Long fromRound, final Long toRound);

    Single saveRoundWithPlayerRounds(final Round round, final List playerRounds);
}
