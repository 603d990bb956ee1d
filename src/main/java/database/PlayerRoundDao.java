/*
 * Base DAO that only passes the helper up to BaseDao and leaves getDao abstract.
 */
package database;

public abstract class PlayerRoundDao extends BaseDao {
    public PlayerRoundDao(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
