/*
 * Creates repository objects, each from nothing but a background Scheduler. Every method checks
 * the scheduler for null, then constructs a new implementation, so repeated calls never share an
 * instance; GameRepositoryProvider and GamesObserverProvider call two of these methods on each
 * get().
 */
package app.di3;

import net.weltanex.belotescore.ScoreApp;

import app.data.repository.GameQueries;
import app.data.repository.GameRepository;
import app.data.repository.GamesObserverQueries;
import app.data.repository.GamesRepositoryImpl;
import app.data.repository.PlayersRepository;
import app.data.repository.PlayersRepositoryImpl;
import app.data.repository.RoundsRepository;
import app.data.repository.RoundsRepositoryImpl;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public class RepositoryFactory {
    private final ScoreApp scoreApp;

    public RepositoryFactory(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    public final GameQueries newGameRepository(Scheduler backgroundScheduler) {
        // A null scheduler fails here with the parameter name in the message, before any
        // repository is built.
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new GameRepository(backgroundScheduler);
    }

    public final RoundsRepository newRoundsRepository(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new RoundsRepositoryImpl(backgroundScheduler);
    }

    public final PlayersRepository newPlayerRepository(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new PlayersRepositoryImpl(backgroundScheduler);
    }

    /**
     * Returned through the GamesObserverQueries type, so callers see only that type of the
     * GamesRepositoryImpl.
     */
    public final GamesObserverQueries newGamesObserverRepository(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        return new GamesRepositoryImpl(backgroundScheduler);
    }
}
