package database;

import java.util.List;

/**
 * Adds lookup of the rows belonging to one game by its integer id.
 */
public interface GameQueryDao extends GenericDao {
    List findByGameId(int gameId);
}
