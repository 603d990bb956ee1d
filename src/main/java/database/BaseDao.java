/*
 * Shared CRUD wrapper over the ORMLite Dao that each subclass supplies through getDao. Every
 * method forwards a single call and turns a SQLException into an unchecked throw through
 * sneakyThrow, so callers never handle checked exceptions. Write methods hand back their input, or
 * its id, instead of ORMLite's affected-row counts.
 */
package database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import identity.Identifiable;

public abstract class BaseDao {
    /**
     * Kept for subclasses, which read it through getDatabaseHelper to build their Dao.
     */
    private final TarotDatabaseHelper databaseHelper;

    public BaseDao(TarotDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    protected final TarotDatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public final Object deleteById(Object id) {
        try {
            // The given id is returned whether or not a row matched, because the row count from
            // ORMLite is dropped.
            getDao().deleteById(id);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        return id;
    }

    public final Identifiable createEntity(Identifiable entity) {
        try {
            getDao().create(entity);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        return entity;
    }

    public final Object deleteEntity(Identifiable entity) {
        try {
            getDao().delete(entity);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        // The id is read from the entity after the delete, so it is the same value that was used
        // to find the row.
        return entity.getId();
    }

    public Identifiable get(Object id) {
        try {
            // The untyped Dao result is cast to Identifiable, so a Dao for a non-Identifiable
            // model fails here with ClassCastException.
            return (Identifiable) getDao().queryForId(id);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    public Identifiable updateEntity(Identifiable entity) {
        try {
            getDao().update(entity);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        return entity;
    }

    /**
     * Every method above calls this on each use, so a subclass may build its Dao lazily.
     */
    public abstract Dao getDao();

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the checked exception is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
