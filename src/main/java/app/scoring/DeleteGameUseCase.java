/*
 * Deletes a game by its id through GameQueries. createObservable takes an untyped parameter, casts
 * it to Number and hands it to deleteGame. deleteGame passes the int value to deleteById and
 * returns that Single without adding operators.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.GameQueries;

public final class DeleteGameUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public DeleteGameUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, GameQueries gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // An argument that is not a Number throws ClassCastException here. A null passes the cast
        // and is then rejected by the null check in deleteGame.
        return this.deleteGame((Number) parameter);
    }

    protected Single deleteGame(Number parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // intValue truncates a Double, so 7.9 becomes id 7, and a Long outside the int range
        // wraps.
        return this.gameRepository.deleteById(parameter.intValue());
    }
}
