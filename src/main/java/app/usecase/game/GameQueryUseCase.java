/*
 * Builds a Single for the average-score query. BaseUseCase receives the resources and the two
 * schedulers, while this class only supplies the observable, built from GameQueryParams.
 */
package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Use case that passes a player id and an optional time range to GameQueries.getAverageScore.
 */
public final class GameQueryUseCase extends BaseUseCase {

    private final GameQueries gameRepository;

    public GameQueryUseCase(Resources resources,
                            Scheduler executorThread,
                            Scheduler uiThread,
                            GameQueries gameRepository) {

        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object params) {

        // Casts the untyped argument, so anything but GameQueryParams throws ClassCastException,
        // and a null argument passes the cast and then throws NullPointerException in loadGames.
        return loadGames((GameQueryParams) params);
    }

    protected Single loadGames(GameQueryParams params) {

        Long from = params.getFromTime();
        // Null times are not replaced with defaults; they reach the repository as given.
        Long to = params.getToTime();

        return gameRepository.getAverageScore(params.getPlayerId(), from, to);
    }
}
