/*
 * Supplies GamesObserverQueries for injection: get() takes a background Scheduler from its
 * upstream provider and passes it to RepositoryFactory.newGamesObserverRepository, which builds a
 * new GamesRepositoryImpl each call, so two get() calls yield two separate repositories.
 */
package app.di3;

import app.data.repository.GamesObserverQueries;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GamesObserverProvider implements Provider {
    private final RepositoryFactory factory;
    private final Provider backgroundSchedulerProvider;

    public GamesObserverProvider(RepositoryFactory factory, Provider backgroundSchedulerProvider) {
        this.factory = factory;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    }

    public static GamesObserverProvider create(RepositoryFactory factory, Provider backgroundSchedulerProvider) {
        return new GamesObserverProvider(factory, backgroundSchedulerProvider);
    }

    public static GamesObserverQueries provideGamesObserver(RepositoryFactory repositoryFactory, Scheduler backgroundScheduler) {
        return Preconditions.checkNotNullFromProvides(repositoryFactory.newGamesObserverRepository(backgroundScheduler));
    }

    @Override
    public GamesObserverQueries get() {
        // The raw Provider forces a cast; a mis-wired provider fails here with ClassCastException
        // rather than at construction.
        return provideGamesObserver(factory, (Scheduler) backgroundSchedulerProvider.get());
    }
}
