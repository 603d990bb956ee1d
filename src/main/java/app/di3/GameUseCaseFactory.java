/*
 * Lets a dependency graph get an AddPlayerToGameUseCase on demand. The constructor, or create,
 * stores one ScreenModule and six providers. Each get() pulls a value from every provider and
 * hands them to the static provideGameUseCase, which calls the module and null-checks the result.
 * Whether values are shared across calls depends on the providers passed in.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.PlayersRepository;
import javax.inject.Provider;
import app.manager.GameSyncController;
import app.scoring.AddPlayerToGameUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;

/**
 * Builds an AddPlayerToGameUseCase through ScreenModule.createAddPlayerToGameUseCase. It holds
 * providers rather than values, so nothing is resolved until get() runs.
 */
public final class GameUseCaseFactory implements Provider {
  private final ScreenModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells background from main.
   * Keep that order the same in the constructor, create and createAddPlayerToGameUseCase.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<GameQueries> gameRepositoryProvider;

  /**
   * Supplies the PlayersRepository that createAddPlayerToGameUseCase receives as
   * gamesObserverRepository.
   */
  private final Provider<PlayersRepository> gamesObserverProvider;

  /**
   * Supplies the GameSyncController that createAddPlayerToGameUseCase receives as authManager.
   */
  private final Provider<GameSyncController> authManagerProvider;

  public GameUseCaseFactory(ScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GameQueries> gameRepositoryProvider,
      Provider<PlayersRepository> gamesObserverProvider,
      Provider<GameSyncController> authManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamesObserverProvider = gamesObserverProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AddPlayerToGameUseCase get() {
    // Providers are read left to right, so one that throws stops the later ones from being asked.
    // The same ScreenModule is reused on every call.
    return provideGameUseCase(module, resourcesProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), gameRepositoryProvider.get(), gamesObserverProvider.get(), authManagerProvider.get());
  }

  public static GameUseCaseFactory create(ScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GameQueries> gameRepositoryProvider,
      Provider<PlayersRepository> gamesObserverProvider,
      Provider<GameSyncController> authManagerProvider) {
    // Only forwards to the constructor and resolves nothing.
    return new GameUseCaseFactory(module, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameRepositoryProvider, gamesObserverProvider, authManagerProvider);
  }

  public static AddPlayerToGameUseCase provideGameUseCase(ScreenModule instance,
      Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler,
      GameQueries gameRepository, PlayersRepository gamesObserverRepository,
      GameSyncController authManager) {
    // A null from createAddPlayerToGameUseCase is rejected here rather than returned to the caller.
    return Preconditions.checkNotNull(instance.createAddPlayerToGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, gamesObserverRepository, authManager));
  }
}
