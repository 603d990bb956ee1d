/*
 * Supplies a DeleteRoundUseCase on demand. A ScreenModule and six providers are stored at
 * construction. get() reads each provider once, in declaration order, and passes the values to
 * providePlayerUseCase, which calls createDeleteRoundUseCase and null-checks the result. Nothing
 * is cached here, so reuse depends on the providers and on what the module returns.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.RoundsRepository;
import javax.inject.Provider;
import app.manager.GameSyncController;
import app.scoring.DeleteRoundUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;

/**
 * Builds a DeleteRoundUseCase through ScreenModule.createDeleteRoundUseCase. It takes a
 * RoundsRepository where GameUseCaseFactory takes a PlayersRepository.
 */
public final class PlayerUseCaseFactory implements Provider {
  /**
   * Held for the factory's lifetime and used by every get().
   */
  private final ScreenModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * The two Scheduler providers differ only by position: background first, then main. This matches
   * the constructor, create and providePlayerUseCase.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<GameQueries> gameRepositoryProvider;

  /**
   * Supplies the RoundsRepository that createDeleteRoundUseCase receives as gameScoreRepository.
   */
  private final Provider<RoundsRepository> gameStateProvider;

  /**
   * Supplies the GameSyncController that createDeleteRoundUseCase receives as authManager.
   */
  private final Provider<GameSyncController> authManagerProvider;

  public PlayerUseCaseFactory(ScreenModule module, Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<GameQueries> gameRepositoryProvider,
      Provider<RoundsRepository> gameStateProvider,
      Provider<GameSyncController> authManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameStateProvider = gameStateProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeleteRoundUseCase get() {
    // Every call pulls a fresh set of values. A provider that throws stops the later ones from
    // being read.
    return providePlayerUseCase(module, resourcesProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), gameRepositoryProvider.get(), gameStateProvider.get(), authManagerProvider.get());
  }

  /**
   * Forwards to the constructor without reading any provider.
   */
  public static PlayerUseCaseFactory create(ScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<GameQueries> gameRepositoryProvider,
      Provider<RoundsRepository> gameStateProvider,
      Provider<GameSyncController> authManagerProvider) {
    return new PlayerUseCaseFactory(module, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameRepositoryProvider, gameStateProvider, authManagerProvider);
  }

  public static DeleteRoundUseCase providePlayerUseCase(ScreenModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository,
      RoundsRepository gameScoreRepository, GameSyncController authManager) {
    // A null from createDeleteRoundUseCase is rejected here rather than returned.
    return Preconditions.checkNotNull(instance.createDeleteRoundUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, gameScoreRepository, authManager));
  }
}
