/*
 * Adapts ScreenModule to javax.inject.Provider for a RoundQueryUseCase. The module and four
 * upstream providers are stored at construction; get() resolves Resources, the background
 * Scheduler, the main Scheduler and a RoundsRepository in that order, then delegates to the static
 * provideScoreView, which can be called directly with ready values.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.RoundsRepository;
import app.usecase.game.RoundQueryUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RoundQueryUseCase that ScreenModule.createRoundQueryUseCase builds.
 */
public final class ScoreViewProvider implements Provider {
    private final ScreenModule factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    /**
     * get() casts this provider's value to RoundsRepository, so it has to supply one.
     */
    private final Provider gameStateProvider;

    public ScoreViewProvider(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameStateProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.gameStateProvider = gameStateProvider;
    }

    public static ScoreViewProvider create(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameStateProvider) {
        return new ScoreViewProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameStateProvider);
    }

    public static RoundQueryUseCase provideScoreView(ScreenModule screenModule, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, RoundsRepository roundsRepository) {
        // A null from createRoundQueryUseCase is rejected with NullPointerException before
        // injection.
        return Preconditions.checkNotNullFromProvides(screenModule.createRoundQueryUseCase(resources, backgroundScheduler, mainScheduler, roundsRepository));
    }

    @Override
    public RoundQueryUseCase get() {
        // With raw Providers, mis-wiring shows only at runtime as ClassCastException; swapping the
        // two Scheduler providers would not fail at all.
        return provideScoreView(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (RoundsRepository) gameStateProvider.get());
    }
}
