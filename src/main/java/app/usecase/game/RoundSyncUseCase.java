package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.RoundsRepository;

import d8.f_2;
import d8.g_2;

/**
 * Use case that passes a table index and an optional time range to
 * RoundsRepository.getTeamSummary.
 */
public final class RoundSyncUseCase extends BaseUseCase<GameQueryParams> {

    private final RoundsRepository roundRepository;

    public RoundSyncUseCase(Resources resources,
                            f_2 executorThread,
                            f_2 uiThread,
                            RoundsRepository roundRepository) {

        super(resources, executorThread, uiThread);

        this.roundRepository = roundRepository;
    }

    @Override
    public g_2 createObservable(GameQueryParams params) {

        return syncRounds(params);
    }

    protected g_2 syncRounds(GameQueryParams params) {

        // A null bound is passed on as it is, so the range may be open at either end.
        Long from = params.getFromTime();
        Long to = params.getToTime();

        return roundRepository.getTeamSummary(params.getTableIndex(), from, to);
    }
}
