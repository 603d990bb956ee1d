package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import d8.f_2;
import d8.g_2;

/**
 * Use case that loads round stats for a single game index.
 */
public final class GameByIndexUseCase extends BaseUseCase<Integer>
{
    private final GameQueries gameRepository;

    public GameByIndexUseCase(Resources resources,
                              f_2 executorThread,
                              f_2 uiThread,
                              GameQueries gameRepository)
    {
        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public g_2 createObservable(final Integer gameIndex)
    {
        return loadGame(gameIndex);
    }

    protected g_2 loadGame(final int gameIndex)
    {
        return gameRepository.getRoundStats(gameIndex);
    }
}
