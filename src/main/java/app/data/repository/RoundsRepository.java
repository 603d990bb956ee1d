package app.data.repository;

import d8.g_2;

import java.util.List;

import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;

/**
 * Round queries and saves; every method returns a g_2 rather than a direct value.
 */
public interface RoundsRepository extends CrudRepository {
    g_2 getPlayerRoundScore(final PlayerRound playerRound);

    g_2 getPlayerRoundsForGame(final long gameId, final List gamePlayers);

    /**
     * fromRound and toRound are boxed Long, so null is accepted here and passed through unchanged.
     */
    g_2 getPlayerSummary(final int gameID, final Long fromRound, final Long toRound);

    g_2 getRoundTotal(final int gameId);

    g_2 getTeamSummary(final int gameId, final Long fromRound, final Long toRound);

    g_2 saveRoundWithPlayerRounds(final Round round, final List playerRounds);
}
