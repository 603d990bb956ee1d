package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import d8.f_2;
import d8.g_2;

/**
 * Use case that stores one GameRecord through GameQueries.createRoundSummary.
 */
public final class CreateGameUseCase extends BaseUseCase<GameRecord>
{
    private final GameQueries gameRepository;

    public CreateGameUseCase(Resources resources,
                             f_2 executorThread,
                             f_2 uiThread,
                             GameQueries gameRepository)
    {
        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public g_2 createObservable(GameRecord gameRecord)
    {
        return createGame(gameRecord);
    }

    /**
     * The arguments follow createRoundSummary's parameter order. Nullable fields are passed
     * through unchanged, and a null gameRecord throws NullPointerException.
     */
    protected g_2 createGame(GameRecord gameRecord)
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
