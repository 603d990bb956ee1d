/*
 * Fixes the entity class to Round and otherwise uses BaseRepository's CRUD operations and dao
 * access unchanged.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Round;

public abstract class RoundRepositoryBase extends BaseRepository {
    public RoundRepositoryBase(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Round.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }
}
