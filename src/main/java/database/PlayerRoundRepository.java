/*
 * Declares the round-score, taker-statistics, player-count, deletion and counting operations that
 * PlayerRoundDaoImpl fulfils on top of GenericDao, plus access to the PlayerRound DAO itself.
 */
package database;

import com.j256.ormlite.dao.Dao;

import java.util.List;

import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;

import net.weltanex.belotescore.data.models.PlayerRound;

public interface PlayerRoundRepository extends GenericDao {
    List getRoundScores(long gameId, List gamePlayers);

    RoundTeamSummary getTakerStats(int playerId, Long startTime, Long endTime);

    PlayerCountStatistics getPlayerCountStats(int playerId, Long startTime, Long endTime);

    Integer deletePlayerRound(PlayerRound playerRound);

    Dao getPlayerRoundDao();

    long countPlayerRounds(int playerId);
}
