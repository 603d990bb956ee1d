package app.data.repository;

import d8.g_2;

public interface GameListRepository extends CrudRepository {

    /**
     * The argument is matched as a game id through the dao's findByGameId.
     */
    g_2 getGamesForRound(int gameId);

}
