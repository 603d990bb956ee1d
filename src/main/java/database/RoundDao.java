/*
 * Base for round DAOs that sets up a lazy holder resolving the Round Dao on its first getValue
 * call.
 */
package database;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RoundDao extends BaseDao {
    private final Lazy daoLazy;

    public RoundDao(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
        RoundDaoInitializer initializer = new RoundDaoInitializer(databaseHelper);
        // Building the Lazy does not touch the database; RoundDaoInitializer runs only on the
        // first getValue.
        daoLazy = LazyKt.lazy(initializer);
    }
}
