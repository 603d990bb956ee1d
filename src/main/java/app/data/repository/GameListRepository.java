package app.data.repository;

import io.reactivex.rxjava3.core.Single;

public interface GameListRepository extends CrudRepository {

    /**
     * The latest games, at most limit of them, through the dao's findLatestGames.
     */
    Single getLatestGames(int limit);

}
