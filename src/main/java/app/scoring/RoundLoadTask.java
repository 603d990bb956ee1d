/*
 * Use case that takes a numeric round id and loads that round from RoundsRepository.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.RoundsRepository;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RoundLoadTask extends BaseUseCase {

    private final RoundsRepository roundRepository;

    public RoundLoadTask(Resources resources, Scheduler executorThread, Scheduler uiThread, RoundsRepository roundRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(roundRepository, "roundRepository");
        this.roundRepository = roundRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        return loadRound(((Number) parameter).longValue());
    }

    protected Single loadRound(long roundId) {
        // The id is read as a long but cast to int for the repository, so only its low 32 bits are
        // used; for example, 4294967297L becomes 1.
        return roundRepository.get((int) roundId);
    }
}
