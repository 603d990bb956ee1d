/*
 * Provider wrapper for ScreenModule.createGameQueryUseCase, yielding a GameQueryUseCase. get
 * requests Resources, two Schedulers and a GameQueries from its providers, in that order, and
 * passes them with the module to the static helper. A null result from the module is turned into
 * an exception and never returned.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.usecase.game.GameQueryUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsFactory implements Provider {
    private final ScreenModule module;
    private final Provider resourcesProvider;
    /**
     * Supplies the scheduler argument, while the next field supplies uiScheduler; both are cast to
     * Scheduler, so only argument order keeps them apart.
     */
    private final Provider schedulerProvider;
    private final Provider uiSchedulerProvider;
    private final Provider gameQueriesProvider;

    public StatsFactory(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider gameQueriesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.gameQueriesProvider = gameQueriesProvider;
    }

    public static StatsFactory create(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider gameQueriesProvider) {
        return new StatsFactory(module, resourcesProvider, schedulerProvider, uiSchedulerProvider, gameQueriesProvider);
    }

    /**
     * Has the same shape as GameHistoryFactory's helper and differs only in the module method it
     * calls.
     */
    public static GameQueryUseCase provideStats(ScreenModule receiver, Resources resources, Scheduler scheduler, Scheduler uiScheduler, GameQueries gameQueries) {
        return Preconditions.checkNotNullFromProvides(receiver.createGameQueryUseCase(resources, scheduler, uiScheduler, gameQueries));
    }

    @Override
    public GameQueryUseCase get() {
        return provideStats(this.module, (Resources)this.resourcesProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.uiSchedulerProvider.get(), (GameQueries)this.gameQueriesProvider.get());
    }
}
