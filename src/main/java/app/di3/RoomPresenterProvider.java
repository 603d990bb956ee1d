/*
 * Builds a CreateRoomUseCase for injection via ScreenFactory.roomScreenPresenter, with seven
 * upstream inputs. Fields hold the factory plus one provider per input; get() resolves all seven
 * in argument order (Resources, background and main Schedulers, RoomSource, InvitationSource,
 * GameQueries, GamesObserverQueries), then calls the static provideRoomPresenter, which also
 * accepts ready-made values. roomScreenPresenter always constructs a new object, so each get()
 * returns a distinct CreateRoomUseCase.
 */
package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.usecase.remote.CreateRoomUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomPresenterProvider implements Provider {
    private final ScreenFactory factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    private final Provider remoteRoomRepositoryProvider;
    private final Provider invitationRepositoryProvider;
    private final Provider gameRepositoryProvider;
    private final Provider gamesObserverRepositoryProvider;

    /**
     * Parameter order here must match create(...) and the order used in get(); the providers are
     * raw, so a swap compiles and fails only at runtime as a ClassCastException, or not at all for
     * the two Schedulers.
     */
    public RoomPresenterProvider(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider remoteRoomRepositoryProvider, Provider invitationRepositoryProvider, Provider gameRepositoryProvider, Provider gamesObserverRepositoryProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.remoteRoomRepositoryProvider = remoteRoomRepositoryProvider;
        this.invitationRepositoryProvider = invitationRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.gamesObserverRepositoryProvider = gamesObserverRepositoryProvider;
    }

    public static RoomPresenterProvider create(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider remoteRoomRepositoryProvider, Provider invitationRepositoryProvider, Provider gameRepositoryProvider, Provider gamesObserverRepositoryProvider) {
        return new RoomPresenterProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, remoteRoomRepositoryProvider, invitationRepositoryProvider, gameRepositoryProvider, gamesObserverRepositoryProvider);
    }

    public static CreateRoomUseCase provideRoomPresenter(ScreenFactory factory, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, RoomSource remoteRoomRepository, InvitationSource invitationRepository, GameQueries gameRepository, GamesObserverQueries gamesObserverRepository) {
        // checkNotNullFromProvides throws NullPointerException if the factory returns null,
        // keeping null out of injection sites.
        return Preconditions.checkNotNullFromProvides(factory.roomScreenPresenter(resources, backgroundScheduler, mainScheduler, remoteRoomRepository, invitationRepository, gameRepository, gamesObserverRepository));
    }

    @Override
    public CreateRoomUseCase get() {
        // Each upstream get() runs on every call, left to right, so any creation cost in those
        // providers is paid once per CreateRoomUseCase.
        return provideRoomPresenter(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (RoomSource) remoteRoomRepositoryProvider.get(), (InvitationSource) invitationRepositoryProvider.get(), (GameQueries) gameRepositoryProvider.get(), (GamesObserverQueries) gamesObserverRepositoryProvider.get());
    }
}
