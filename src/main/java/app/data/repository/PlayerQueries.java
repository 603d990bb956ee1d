package app.data.repository;

import d8.g_2;

public interface PlayerQueries extends CrudRepository {

    /**
     * Both queries hand playersToExclude to the dao unchanged, as an array.
     */
    g_2 findPlayerByName(String playerName, String[] playersToExclude);

    g_2 findPlayersExcluding(String[] playersToExclude);

}
