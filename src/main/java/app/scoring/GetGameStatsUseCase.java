/*
 * Takes a player id as a Number, unboxes it to int and returns the Single from
 * GameQueries.countGames for that id. createObservable does the cast from its untyped parameter. A
 * non-Number throws ClassCastException, and a null throws NullPointerException on intValue before
 * the repository is reached.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.GameQueries;

public final class GetGameStatsUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public GetGameStatsUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, GameQueries gameRepository) {
        super(resources, executorThread, uiThread);

        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // intValue truncates a Double, so 3.7 becomes 3, and a Long outside the int range wraps.
        return this.countGames(((Number) parameter).intValue());
    }

    protected Single countGames(int playerId) {
        // The int id goes to countGames unchanged.
        return this.gameRepository.countGames(playerId);
    }
}
