/*
 * Builds a DeleteGameUseCase through ScreenFactory.gameScreenPresenter for dependency injection.
 * The instance holds the factory and four upstream providers; each get() pulls Resources, the
 * background Scheduler, the main Scheduler and a GameQueries from them, in that order, and passes
 * them to the static provideGamePresenter, which callers can also use directly. Since
 * gameScreenPresenter constructs a new object, every get() returns a fresh DeleteGameUseCase.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.scoring.DeleteGameUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GamePresenterProvider implements Provider {
    private final ScreenFactory factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    private final Provider gameRepositoryProvider;

    public GamePresenterProvider(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameRepositoryProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
    }

    public static GamePresenterProvider create(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameRepositoryProvider) {
        return new GamePresenterProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameRepositoryProvider);
    }

    public static DeleteGameUseCase provideGamePresenter(ScreenFactory factory, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository) {
        // A null result from the factory is turned into a NullPointerException here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(factory.gameScreenPresenter(resources, backgroundScheduler, mainScheduler, gameRepository));
    }

    @Override
    public DeleteGameUseCase get() {
        // The Providers are raw, so each value is cast; a provider wired to the wrong type fails
        // here with ClassCastException.
        return provideGamePresenter(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (GameQueries) gameRepositoryProvider.get());
    }
}
