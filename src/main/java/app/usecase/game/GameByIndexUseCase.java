/*
 * Use case whose observable is GameQueries.getRoundStats for the given game index; resources and
 * both schedulers are handed to BaseUseCase.
 */
package app.usecase.game;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.GameQueries;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public final class GameByIndexUseCase extends BaseUseCase
{
    private final GameQueries gameRepository;

    public GameByIndexUseCase(Resources resources,
                              Scheduler executorThread,
                              Scheduler uiThread,
                              GameQueries gameRepository)
    {
        super(resources, executorThread, uiThread);

        this.gameRepository = gameRepository;
    }

    @Override
    public Single createObservable(final Object gameIndex)
    {
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed into loadGame's int.
        return loadGame((Integer) gameIndex);
    }

    protected Single loadGame(final int gameIndex)
    {
        return gameRepository.getRoundStats(gameIndex);
    }
}
