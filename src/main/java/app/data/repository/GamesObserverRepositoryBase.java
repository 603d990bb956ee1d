/*
 * Fixes the entity class to GamesObserver; every CRUD operation and the dao access are inherited
 * from BaseRepository without change.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.GamesObserver;

public abstract class GamesObserverRepositoryBase extends BaseRepository {

    public GamesObserverRepositoryBase(Scheduler backgroundScheduler) {
        super(backgroundScheduler, GamesObserver.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }
}
