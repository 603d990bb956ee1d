package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Use case that stores one GameRecord through GameQueries.createRoundSummary.
 */
public final class CreateGameUseCase extends BaseUseCase
{
    private final GameQueries gameRepository;

    public CreateGameUseCase(Resources resources,
                             Scheduler executorThread,
                             Scheduler uiThread,
                             GameQueries gameRepository)
    {
        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(Object gameRecord)
    {
        return createGame((GameRecord) gameRecord);
    }

    /**
     * The arguments follow createRoundSummary's parameter order. Nullable fields are passed
     * through unchanged, and a null gameRecord throws NullPointerException.
     */
    protected Single createGame(GameRecord gameRecord)
    {
        return gameRepository.createRoundSummary(
                gameRecord.getGameNumber(),
                gameRecord.getRoundCount(),
                gameRecord.getSeatIndex(),
                gameRecord.getStartTime(),
                gameRecord.getEndTime()
        );
    }
}
