/*
 * Provider wrapper for ScreenModule.createGameLoadTask, yielding a GameLoadTask. get pulls
 * Resources, two Schedulers and a PlayersRepository from four providers and passes them, with the
 * module, to the static helper, which throws if the module gives back null. Its dependencies match
 * ScoreboardFactory's exactly; only the module method differs.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.GameLoadTask;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TarotGameFactory implements Provider {
    private final ScreenModule module;
    private final Provider resourcesProvider;
    private final Provider schedulerProvider;
    /**
     * Goes to the uiScheduler parameter; the casts would not catch a swap with schedulerProvider
     * at create time.
     */
    private final Provider uiSchedulerProvider;
    private final Provider playersRepositoryProvider;

    public TarotGameFactory(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider playersRepositoryProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.playersRepositoryProvider = playersRepositoryProvider;
    }

    public static TarotGameFactory create(ScreenModule module, Provider resourcesProvider, Provider schedulerProvider, Provider uiSchedulerProvider, Provider playersRepositoryProvider) {
        return new TarotGameFactory(module, resourcesProvider, schedulerProvider, uiSchedulerProvider, playersRepositoryProvider);
    }

    public static GameLoadTask provideTarotGame(ScreenModule receiver, Resources resources, Scheduler scheduler, Scheduler uiScheduler, PlayersRepository playersRepository) {
        return Preconditions.checkNotNullFromProvides(receiver.createGameLoadTask(resources, scheduler, uiScheduler, playersRepository));
    }

    @Override
    public GameLoadTask get() {
        // Each call resolves all four providers again and asks the module again; this class caches
        // nothing.
        return provideTarotGame(this.module, (Resources)this.resourcesProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.uiSchedulerProvider.get(), (PlayersRepository)this.playersRepositoryProvider.get());
    }
}
