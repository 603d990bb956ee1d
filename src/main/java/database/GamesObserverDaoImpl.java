/*
 * Stores GamesObserver rows through an ORMLite Dao that GamesObserverDaoInitializer fetches on the
 * first getDao call. saveObserver works as an upsert keyed on remote_user_id. findRemoteUserIds
 * maps player ids to the remote ids of observers linked to them, and also includes observers whose
 * with_player is null. The GenericDao create, delete and update methods cast their argument to
 * Identifiable and reuse BaseDao's helpers, so SQLExceptions surface unchecked throughout.
 */
package database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import identity.Identifiable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.GamesObserver;

public final class GamesObserverDaoImpl extends PlayerRoundDao implements GamesObserverDao {
    /**
     * Holds the Dao once it has been resolved, so getDatabaseHelper().getDao runs at most once per
     * instance.
     */
    private final Lazy daoLazy;

    public GamesObserverDaoImpl(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
        GamesObserverDaoInitializer initializer = new GamesObserverDaoInitializer(databaseHelper);
        // Kotlin's lazy() with no mode argument synchronizes the first getValue, so concurrent
        // first calls resolve the Dao only once.
        daoLazy = LazyKt.lazy(initializer);
    }

    @Override
    public GamesObserver saveObserver(GamesObserver gamesObserver) {
        Intrinsics.checkNotNullParameter(gamesObserver, "gamesObserver");
        try {
            // Matching on the remote user id lets one remote user map to one stored row.
            List observers = this.getDao().queryForEq("remote_user_id", gamesObserver.getRemoteUserId());
            Intrinsics.checkNotNull(observers);
            // getOrNull gives null on an empty list; if several rows match, only the first is
            // used.
            GamesObserver oldObserver = (GamesObserver) CollectionsKt.getOrNull(observers, 0);
            if (oldObserver == null) {
                this.getDao().create(gamesObserver);
            } else {
                // The new data goes into the stored row, under its id.
                gamesObserver.setId(oldObserver.getId());
                // The update is keyed by the copied id, so the existing row is overwritten and no
                // duplicate is inserted.
                this.getDao().update(gamesObserver);
            }
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        return gamesObserver;
    }

    @Override
    public Dao getDao() {
        Object value = daoLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }

    @Override
    public List findRemoteUserIds(List playerIds) {
        Intrinsics.checkNotNullParameter(playerIds, "playerIds");
        List items;
        try {
            // Builds the filter WHERE with_player IN (playerIds) OR with_player IS NULL, so
            // observers tied to no player are always included.
            items = this.getDao().query(this.getDao().queryBuilder().where().in("with_player", (Iterable) playerIds).or().isNull("with_player").prepare());
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(items, "query(...)");
        Iterable observers = (Iterable) items;
        Collection remoteUserIds = new ArrayList();
        for (GamesObserver observer : (Iterable<GamesObserver>) observers) {
            String remoteUserId = observer.getRemoteUserId();
            // Observers without a remote user id are skipped, so the result can be shorter than
            // the number of rows found.
            if (remoteUserId != null) {
                remoteUserIds.add(remoteUserId);
            }
        }
        // Returns a copy of the collected ids, in query order.
        return CollectionsKt.toList(remoteUserIds);
    }

    @Override
    public Object create(Object created) {
        return createEntity((Identifiable) created);
    }

    @Override
    public Object delete(Object id) {
        // The argument is cast to an entity, and the id of the deleted entity is returned.
        return deleteEntity((Identifiable) id);
    }

    @Override
    public Object update(Object updated) {
        return updateEntity((Identifiable) updated);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
