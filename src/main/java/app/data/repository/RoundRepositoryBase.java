package app.data.repository;

import d8.f_2;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Round;

public abstract class RoundRepositoryBase extends BaseRepository {
    public RoundRepositoryBase(f_2 backgroundScheduler) {
        // Binds the entity class to Round. The dao is injected inside this call.
        super(backgroundScheduler, Round.class);
        Intrinsics.h(backgroundScheduler, "backgroundScheduler");
    }
}
