/*
 * Wraps RoundsRepository's player summary query as a Single and takes its input as the
 * GameQueryParams shared with the game use cases; resources and both schedulers go to BaseUseCase.
 */
package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.RoundsRepository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Use case that passes a player id and an optional time range to
 * RoundsRepository.getPlayerSummary.
 */
public final class RoundQueryUseCase extends BaseUseCase {

    private final RoundsRepository roundRepository;

    public RoundQueryUseCase(Resources resources,
                             Scheduler executorThread,
                             Scheduler uiThread,
                             RoundsRepository roundRepository) {

        super(resources, executorThread, uiThread);

        this.roundRepository = roundRepository;
    }

    @Override
    public Single createObservable(Object params) {

        // An argument that is not GameQueryParams throws ClassCastException; null passes the cast
        // and then fails with NullPointerException inside loadRounds.
        return loadRounds((GameQueryParams) params);
    }

    protected Single loadRounds(GameQueryParams params) {

        Long from = params.getFromTime();
        // Either bound may be null, and it is forwarded unchanged to the repository.
        Long to = params.getToTime();

        return roundRepository.getPlayerSummary(params.getPlayerId(), from, to);
    }
}
