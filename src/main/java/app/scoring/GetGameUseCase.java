/*
 * Loads one game by its id. createObservable casts its parameter to GameIdParameter, and loadGame
 * passes that parameter's room id to GameQueries.getGame and returns the resulting Single
 * unchanged.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.GameQueries;

public final class GetGameUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public GetGameUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, GameQueries gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // An argument of any other type throws ClassCastException. A null passes the cast and
        // fails the null check in loadGame.
        return this.loadGame((GameIdParameter) parameter);
    }

    protected Single loadGame(GameIdParameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // getRoomId boxes the stored int, so the id passed to getGame is never null for a
        // GameIdParameter.
        return gameRepository.getGame(parameter.getRoomId());
    }
}
