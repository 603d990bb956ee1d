package app.data.repository;

import io.reactivex.rxjava3.core.Single;

public interface GameListRepository extends CrudRepository {

    /**
     * The argument is matched as a game id through the dao's findByGameId.
     */
    Single getGamesForRound(int gameId);

}
