/*
 * Adds saving one games observer or a list of them to the CRUD operations, each returning a
 * Single.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.GamesObserver;

public interface GamesObserverQueries extends CrudRepository {

    Single saveObserver(GamesObserver gamesObserver);
    Single saveObservers(List gamesObservers);

}
