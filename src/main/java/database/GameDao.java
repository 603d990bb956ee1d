/*
 * Base for game DAOs: it only passes the helper up to BaseDao and leaves getDao abstract.
 */
package database;

public abstract class GameDao extends BaseDao {
    public GameDao(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
