/*
 * Gives every entity repository the five CRUD operations. Each one wraps a call on an injected dao
 * in a deferred Single that runs on the background scheduler. Each operation is a small local
 * Function0 that captures its argument and reads the dao through getDao only when the Single is
 * subscribed, so the dao must be set before subscription, not before the call. create, deleteById
 * and update emit the dao's raw value, while get and delete go through runInBackground, which
 * passes the value through Results.box.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import database.GenericDao;
import app.helpers.ComponentHolder;
import identity.Identifiable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseRepository extends BackgroundRepositoryBase implements CrudRepository {

    /**
     * Public so that DaoInjector.setDao can assign it; it stays null until something assigns it.
     */
    public GenericDao dao;

    private final Class entityClass;

    /**
     * Returns the dao if it is set, or throws Kotlin's UninitializedPropertyAccessException while
     * it is still null; the trailing return null is never reached.
     */
    public GenericDao getDao() {
        GenericDao localDao = dao;
        if (localDao != null) {
            return localDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        return null;
    }

    /**
     * super already checks the scheduler, so it is checked again after that.
     * ComponentHolder.INSTANCE.inject(this) runs last, after entityClass is set.
     */
    public BaseRepository(Scheduler backgroundScheduler, Class clazz) {
        super(backgroundScheduler);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        entityClass = clazz;
        ComponentHolder.INSTANCE.inject(this);
    }

    @Override
    public Single create(Identifiable entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        final class CreateOperation extends Lambda implements Function0 {
            CreateOperation() {
                super(0);
            }

            @Override
            public final Identifiable invoke() {
                // The cast needs the dao's create result to be an Identifiable; otherwise the
                // Single fails with ClassCastException when it runs.
                return (Identifiable) getDao().create(entity);
            }
        }
        return super.runInBackgroundValue(new CreateOperation());
    }

    @Override
    public Single deleteById(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final class DeleteByIdOperation extends Lambda implements Function0 {
            DeleteByIdOperation() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return getDao().deleteById(id);
            }
        }
        return super.runInBackgroundValue(new DeleteByIdOperation());
    }

    @Override
    public Single get(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final class GetOperation extends Lambda implements Function0 {
            GetOperation() {
                super(0);
            }

            @Override
            public final Identifiable invoke() {
                return (Identifiable) getDao().get(id);
            }
        }
        // Unlike create and update, get uses runInBackground, so subscribers receive what
        // Results.box makes of the Identifiable, not the Identifiable itself.
        return super.runInBackground(new GetOperation());
    }

    @Override
    public Single update(Identifiable entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        final class UpdateOperation extends Lambda implements Function0 {
            UpdateOperation() {
                super(0);
            }

            @Override
            public final Identifiable invoke() {
                return (Identifiable) getDao().update(entity);
            }
        }
        return super.runInBackgroundValue(new UpdateOperation());
    }

    @Override
    public Single delete(Identifiable entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        final class DeleteOperation extends Lambda implements Function0 {
            DeleteOperation() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return getDao().delete(entity);
            }
        }
        return super.runInBackground(new DeleteOperation());
    }

}
