package database;

import java.util.List;

/**
 * Adds the latest games, at most limit of them.
 */
public interface GameQueryDao extends GenericDao {
    List findLatestGames(int limit);
}
