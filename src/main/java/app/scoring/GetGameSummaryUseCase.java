/*
 * Loads the most recent games, capped by a limit. createObservable unboxes its Number parameter to
 * an int, and loadLatestGames passes it to GameQueries.getLatestGames and returns that Single as
 * is.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.GameQueries;

public final class GetGameSummaryUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public GetGameSummaryUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, GameQueries gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // A null parameter throws NullPointerException here on intValue, and a non-Number throws
        // ClassCastException; both happen before the repository is called. A Double limit such as
        // 10.9 is truncated to 10.
        return this.loadLatestGames(((Number) parameter).intValue());
    }

    /**
     * The limit is a primitive int, so there is no null case to check.
     */
    protected Single loadLatestGames(int limit) {
        return this.gameRepository.getLatestGames(limit);
    }
}
