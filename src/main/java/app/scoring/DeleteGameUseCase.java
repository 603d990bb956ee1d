package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import d8.f_2;
import d8.g_2;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.GameQueries;

public final class DeleteGameUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public DeleteGameUseCase(Resources resources, f_2 executorThread, f_2 uiThread, GameQueries gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public g_2 createObservable(Object parameter) {
        // Any Number works, and a fractional one is truncated, so 3.7 deletes game 3.
        return this.deleteGame((Number) parameter);
    }

    protected g_2 deleteGame(Number parameter) {
        // The cast lets null through, so a null parameter is rejected here.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return this.gameRepository.deleteById(parameter.intValue());
    }
}
