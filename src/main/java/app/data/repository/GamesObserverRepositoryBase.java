package app.data.repository;

import d8.f_2;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.GamesObserver;

public abstract class GamesObserverRepositoryBase extends BaseRepository {

    public GamesObserverRepositoryBase(f_2 backgroundScheduler) {
        // Binds the entity class to GamesObserver. The dao is injected inside this call.
        super(backgroundScheduler, GamesObserver.class);
        Intrinsics.h(backgroundScheduler, "backgroundScheduler");
    }
}
