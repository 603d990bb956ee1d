/*
 * Provider wrapper for ScreenModule.createPlayerLoadTask, returning a PlayerLoadTask. get asks
 * four providers for Resources, a Scheduler, a UI Scheduler and a PlayersRepository; the static
 * helper then passes them with the module and throws if the module returns null. Unlike the
 * GameQueries-based factories in this package, the fourth dependency here is a PlayersRepository.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.PlayerLoadTask;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreboardFactory implements Provider {
    private final ScreenModule module;
    private final Provider resourcesProvider;
    private final Provider schedulerProvider;
    private final Provider uiSchedulerProvider;
    /**
     * Must yield a PlayersRepository; get casts to that type, so a provider of anything else fails
     * on the first get.
     */
    private final Provider playersRepositoryProvider;

    public ScoreboardFactory(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider playersRepositoryProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.playersRepositoryProvider = playersRepositoryProvider;
    }

    public static ScoreboardFactory create(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider playersRepositoryProvider) {
        return new ScoreboardFactory(module, resourcesProvider, schedulerProvider, uiSchedulerProvider, playersRepositoryProvider);
    }

    /**
     * Arguments reach createPlayerLoadTask in the order they arrive here, so callers must keep the
     * two Scheduler parameters in place.
     */
    public static PlayerLoadTask provideScoreboard(ScreenModule receiver, Resources resources, Scheduler scheduler, Scheduler uiScheduler, PlayersRepository playersRepository) {
        return Preconditions.checkNotNullFromProvides(receiver.createPlayerLoadTask(resources, scheduler, uiScheduler, playersRepository));
    }

    @Override
    public PlayerLoadTask get() {
        return provideScoreboard(this.module, (Resources)this.resourcesProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.uiSchedulerProvider.get(), (PlayersRepository)this.playersRepositoryProvider.get());
    }
}
