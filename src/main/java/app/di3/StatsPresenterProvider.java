/*
 * Adapts ScreenModule to javax.inject.Provider for a RoundLoadTask. Construction keeps the module
 * and four upstream providers; get() resolves Resources, the background Scheduler, the main
 * Scheduler and the fourth provider's value, cast to RoundsRepository, in that order, and passes
 * them to the static provideStatsPresenter, which is usable directly with ready values.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.RoundsRepository;
import app.scoring.RoundLoadTask;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RoundLoadTask that ScreenModule.createRoundLoadTask builds.
 */
public final class StatsPresenterProvider implements Provider {
    private final ScreenModule factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    /**
     * Its value is cast to RoundsRepository in get(), so it must supply a RoundsRepository.
     */
    private final Provider playerRepositoryProvider;

    public StatsPresenterProvider(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider playerRepositoryProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.playerRepositoryProvider = playerRepositoryProvider;
    }

    public static StatsPresenterProvider create(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider playerRepositoryProvider) {
        return new StatsPresenterProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, playerRepositoryProvider);
    }

    public static RoundLoadTask provideStatsPresenter(ScreenModule screenModule, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, RoundsRepository roundsRepository) {
        // checkNotNullFromProvides turns a null RoundLoadTask into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(screenModule.createRoundLoadTask(resources, backgroundScheduler, mainScheduler, roundsRepository));
    }

    @Override
    public RoundLoadTask get() {
        // Raw Providers make mis-wiring a runtime ClassCastException; the two Scheduler providers
        // share a type, so swapping them goes unnoticed.
        return provideStatsPresenter(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (RoundsRepository) playerRepositoryProvider.get());
    }
}
