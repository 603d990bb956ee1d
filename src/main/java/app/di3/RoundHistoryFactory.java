/*
 * Provider wrapper that yields a CreateGameUseCase through ScreenModule.createCreateGameUseCase.
 * get collects Resources, two Schedulers and a GameQueries from four providers, in the order the
 * module method declares them; the static helper then calls the module and throws if it returns
 * null.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.usecase.game.CreateGameUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundHistoryFactory implements Provider {
    private final ScreenModule module;
    private final Provider resourcesProvider;
    private final Provider schedulerProvider;
    /**
     * Feeds the uiScheduler argument; the casts cannot tell the two Scheduler providers apart, so
     * passing them to create in the wrong order compiles and runs with the schedulers swapped.
     */
    private final Provider uiSchedulerProvider;
    private final Provider gameQueriesProvider;

    public RoundHistoryFactory(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider gameQueriesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.gameQueriesProvider = gameQueriesProvider;
    }

    public static RoundHistoryFactory create(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider gameQueriesProvider) {
        return new RoundHistoryFactory(module, resourcesProvider, schedulerProvider, uiSchedulerProvider, gameQueriesProvider);
    }

    /**
     * Usable without an instance, for example when all four dependencies are already resolved.
     */
    public static CreateGameUseCase provideRoundHistory(ScreenModule receiver, Resources resources, Scheduler scheduler, Scheduler uiScheduler, GameQueries gameQueries) {
        return Preconditions.checkNotNullFromProvides(receiver.createCreateGameUseCase(resources, scheduler, uiScheduler, gameQueries));
    }

    @Override
    public CreateGameUseCase get() {
        return provideRoundHistory(this.module, (Resources)this.resourcesProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.uiSchedulerProvider.get(), (GameQueries)this.gameQueriesProvider.get());
    }
}
