/*
 * Declares the game queries added on top of listing the latest games: saving a game with its
 * players, switching a player's active flag, statistics lookups, and reads and writes of single
 * games and game players. Each returns a Single, so no work happens until it is subscribed.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public interface GameQueries extends GameListRepository {

    Single saveGameWithPlayers(List gamePlayers, Game game);
    /**
     * active and the table players are forwarded unchanged to the dao's setGamePlayerActive.
     */
    Single setGamePlayerActive(Game game, GamePlayer gamePlayer, List atTheTableGamePlayers, boolean active);

    Single getOudlerContractStats(int playerId, int playerCount, Integer dealerId, Long startDate, Long endDate);

    Single getRoundStats(int gameId);
    Single getGame(int gameId);
    Single updateGamePlayer(GamePlayer gamePlayer);
    Single createGamePlayer(GamePlayer gamePlayer);
    Single getAverageScore(int playerId, Long startDate, Long endDate);
    Single countGames(int playerId);

}
