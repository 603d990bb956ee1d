/*
 * Adapts ScreenModule to javax.inject.Provider for a CreateRoundUseCase. Construction stores the
 * module and four upstream providers; get() resolves Resources, the background Scheduler, the main
 * Scheduler and a RoundsRepository in that order and forwards them to the static
 * providePlayerPresenter, which can also be called with ready values.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.RoundsRepository;
import app.scoring.CreateRoundUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CreateRoundUseCase that ScreenModule.createCreateRoundUseCase builds.
 */
public final class PlayerPresenterProvider implements Provider {
    private final ScreenModule factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    /**
     * Its value is cast to RoundsRepository in get(), so it must supply a RoundsRepository.
     */
    private final Provider gameRepositoryProvider;

    public PlayerPresenterProvider(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameRepositoryProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
    }

    public static PlayerPresenterProvider create(ScreenModule factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider gameRepositoryProvider) {
        return new PlayerPresenterProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameRepositoryProvider);
    }

    public static CreateRoundUseCase providePlayerPresenter(ScreenModule screenModule, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, RoundsRepository roundsRepository) {
        // A null from createCreateRoundUseCase becomes a NullPointerException here, so injection
        // never sees null.
        return Preconditions.checkNotNullFromProvides(screenModule.createCreateRoundUseCase(resources, backgroundScheduler, mainScheduler, roundsRepository));
    }

    @Override
    public CreateRoundUseCase get() {
        // Raw Providers need casts; a mis-wired provider surfaces here as ClassCastException. The
        // two Scheduler casts share a type, so their order is not checked by the compiler.
        return providePlayerPresenter(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (RoundsRepository) gameRepositoryProvider.get());
    }
}
