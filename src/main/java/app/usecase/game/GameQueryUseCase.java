package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import d8.f_2;
import d8.g_2;

/**
 * Use case that passes a table index and an optional time range to GameQueries.getAverageScore.
 */
public final class GameQueryUseCase extends BaseUseCase<GameQueryParams> {

    private final GameQueries gameRepository;

    public GameQueryUseCase(Resources resources,
                            f_2 executorThread,
                            f_2 uiThread,
                            GameQueries gameRepository) {

        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public g_2 createObservable(GameQueryParams params) {

        return loadGames(params);
    }

    protected g_2 loadGames(GameQueryParams params) {

        // A null bound is passed on as it is, so the range may be open at either end.
        Long from = params.getFromTime();
        Long to = params.getToTime();

        return gameRepository.getAverageScore(params.getTableIndex(), from, to);
    }
}
