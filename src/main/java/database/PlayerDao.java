/*
 * Extends GenericDao with a name search that skips given names, and a lookup by player name.
 */
package database;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;

public interface PlayerDao extends GenericDao {

    List findActivePlayers(String searchTerm, String[] excludeNames);

    Player getOrCreatePlayer(String name);
}
