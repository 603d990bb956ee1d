/*
 * Adds two player lookups, both taking an array of names to exclude, to the CRUD operations.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Single;

public interface PlayerQueries extends CrudRepository {

    Single findPlayerByName(String playerName, String[] playersToExclude);

    Single findPlayersExcluding(String[] playersToExclude);

}
