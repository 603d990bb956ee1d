package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

/**
 * Use case that loads a player's oudler and contract stats through
 * GameQueries.getOudlerContractStats.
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
        return loadOudlerContractStats((GameRecord) gameRecord);
    }

    /**
     * The arguments follow getOudlerContractStats's parameter order. Nullable fields are passed
     * through unchanged, and a null gameRecord throws NullPointerException.
     */
    protected Single loadOudlerContractStats(GameRecord gameRecord)
    {
        return gameRepository.getOudlerContractStats(
                gameRecord.getPlayerId(),
                gameRecord.getPlayerCount(),
                gameRecord.getDealerId(),
                gameRecord.getStartTime(),
                gameRecord.getEndTime()
        );
    }
}
