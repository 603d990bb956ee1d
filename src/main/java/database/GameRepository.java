/*
 * Contract for game data on top of GameQueryDao: counts, stats queries with an optional dealer and
 * date bounds, game summaries and game-player writes. DefaultImpls supplies the static bridge that
 * fills in the default arguments of attackOudlerAndContract, passing null for each argument whose
 * bit is set.
 */
package database;

import com.j256.ormlite.dao.Dao;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

import stats.GameStatsTable;
import stats.OudlerContractStats;

public interface GameRepository extends GameQueryDao {
    OudlerContractStats attackOudlerAndContract(int playerId, int playerCount, Integer dealerId, Long startDate, Long endDate);

    long countGames(int playerId);

    Game getGame(int gameId);

    Dao getGamePlayerDao();

    GameStatsTable getGameSummary(int gameId);

    GamePlayer createGamePlayer(GamePlayer gamePlayer);

    GamePlayer updateGamePlayer(GamePlayer gamePlayer);

    Double getAverageScore(int playerId, Long startDate, Long endDate);

    Integer setGamePlayerActive(Game game, GamePlayer gamePlayer, List atTheTableGamePlayers, boolean active);

    abstract class DefaultImpls {
        // Bits 4, 8 and 16 of defaultsMetadata mark the last three arguments as left to their null default
        public static OudlerContractStats attackOudlerAndContract$default(GameRepository gameRepository, int playerId, int playerCount, Integer dealerId, Long startDate, Long endDate, int defaultsMetadata, Object defaultFunctionMetadata) {
            // A non-null last argument marks a super call, which this bridge refuses.
            if (defaultFunctionMetadata != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attackOudlerAndContract");
            } else {
                // Example: defaultsMetadata 24 sets bits 8 and 16, so dealerId passes through
                // while startDate and endDate become null. Bits 1 and 2 are never tested, so
                // playerId and playerCount are always passed as given.
                return gameRepository.attackOudlerAndContract(playerId, playerCount, (defaultsMetadata & 4) != 0 ? null : dealerId, (defaultsMetadata & 8) != 0 ? null : startDate, (defaultsMetadata & 16) != 0 ? null : endDate);
            }
        }
    }
}
