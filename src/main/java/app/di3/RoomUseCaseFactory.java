/*
 * Builds a GamesStatusUseCase on demand from a ScreenFactory and six providers. On each get() it
 * reads the resources, both schedulers, the games-observer queries, the room source and the
 * invitation source in that order. It passes them to provideRoomUseCase, which calls
 * ScreenFactory.roomListPresenter and rejects a null result. Unlike the ScreenModule factories
 * here, it takes the RoomSource and InvitationSource types that FirebaseModule2 builds, not a
 * GameSyncController.
 */
package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GamesObserverQueries;
import javax.inject.Provider;
import app.usecase.remote.GamesStatusUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;

public final class RoomUseCaseFactory implements Provider {
  private final ScreenFactory module;

  private final Provider<Resources> resourcesProvider;

  /**
   * The background and main schedulers share a type, so their order in each signature is all that
   * keeps them apart.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<GamesObserverQueries> gamesObserverProvider;

  /**
   * The room provider is passed to roomListPresenter before the invitation provider, matching the
   * order of the fields.
   */
  private final Provider<RoomSource> remoteRoomRepositoryProvider;

  private final Provider<InvitationSource> invitationRepositoryProvider;

  public RoomUseCaseFactory(ScreenFactory module, Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GamesObserverQueries> gamesObserverProvider,
      Provider<RoomSource> remoteRoomRepositoryProvider,
      Provider<InvitationSource> invitationRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gamesObserverProvider = gamesObserverProvider;
    this.remoteRoomRepositoryProvider = remoteRoomRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
  }

  @Override
  public GamesStatusUseCase get() {
    // Each call reads every provider again; nothing is cached.
    return provideRoomUseCase(module, resourcesProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), gamesObserverProvider.get(), remoteRoomRepositoryProvider.get(), invitationRepositoryProvider.get());
  }

  public static RoomUseCaseFactory create(ScreenFactory module,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GamesObserverQueries> gamesObserverProvider,
      Provider<RoomSource> remoteRoomRepositoryProvider,
      Provider<InvitationSource> invitationRepositoryProvider) {
    return new RoomUseCaseFactory(module, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gamesObserverProvider, remoteRoomRepositoryProvider, invitationRepositoryProvider);
  }

  /**
   * This is static, so an existing ScreenFactory can be used without a factory instance.
   */
  public static GamesStatusUseCase provideRoomUseCase(ScreenFactory instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler,
      GamesObserverQueries gamesObserverRepository, RoomSource remoteRoomRepository,
      InvitationSource invitationRepository) {
    return Preconditions.checkNotNull(instance.roomListPresenter(resources, backgroundScheduler, mainScheduler, gamesObserverRepository, remoteRoomRepository, invitationRepository));
  }
}
