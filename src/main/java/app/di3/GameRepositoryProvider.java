/*
 * Supplies GameQueries for injection: get() takes a background Scheduler from its upstream
 * provider and asks RepositoryFactory.newGameRepository for a repository, which is a new
 * GameRepository on each call, so instances are not shared unless a caller caches them.
 */
package app.di3;

import app.data.repository.GameQueries;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameRepositoryProvider implements Provider {
    private final RepositoryFactory factory;
    private final Provider backgroundSchedulerProvider;

    public GameRepositoryProvider(RepositoryFactory factory, Provider backgroundSchedulerProvider) {
        this.factory = factory;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    }

    public static GameRepositoryProvider create(RepositoryFactory factory, Provider backgroundSchedulerProvider) {
        return new GameRepositoryProvider(factory, backgroundSchedulerProvider);
    }

    public static GameQueries provideGameRepository(RepositoryFactory repositoryFactory, Scheduler backgroundScheduler) {
        // Null from the factory becomes a NullPointerException rather than an injected null.
        return Preconditions.checkNotNullFromProvides(repositoryFactory.newGameRepository(backgroundScheduler));
    }

    @Override
    public GameQueries get() {
        return provideGameRepository(factory, (Scheduler) backgroundSchedulerProvider.get());
    }
}
