package app.data.repository;

import d8.g_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public interface GameQueries extends GameListRepository {

    g_2 saveGameWithPlayers(List gamePlayers, Game game);
    /**
     * isOudler and the table players are forwarded unchanged to the dao's score recording.
     */
    g_2 calculateScore(Game game, GamePlayer gamePlayer, List atTheTableGamePlayers, boolean isOudler);

    /**
     * Boxed Integer and Long parameters may be null. The int ids cannot be.
     */
    g_2 createRoundSummary(int gameId, int roundId, Integer startIndex, Long from, Long to);

    g_2 getRoundStats(int gameId);
    g_2 getGame(int gameId);
    g_2 saveGamePlayer(GamePlayer gamePlayer);
    g_2 refreshGamePlayer(GamePlayer gamePlayer);
    g_2 getAverageScore(int gameId, Long fromRoundIndex, Long toRoundIndex);
    g_2 countRounds(int gameId);

}
