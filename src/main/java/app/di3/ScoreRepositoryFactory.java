/*
 * Gathers six collaborators (Resources, two Schedulers, a PlayersRepository, GameQueries and a
 * GameSyncController) and forwards them with a ScreenModule to createDeletePlayerUseCase. The
 * constructor and create only store providers; nothing is resolved until get(). The static provide
 * method lets callers that already hold concrete values skip the providers.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.PlayersRepository;
import app.manager.GameSyncController;
import app.scoring.DeletePlayerUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DeletePlayerUseCase from ScreenModule.createDeletePlayerUseCase. All six providers are
 * resolved on every get().
 */
public final class ScoreRepositoryFactory implements Provider {
  /**
   * Shared by every get(); its createDeletePlayerUseCase does the construction.
   */
  private final ScreenModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<PlayersRepository> settingsProvider;

  private final Provider<GameQueries> cacheProvider;

  private final Provider<GameSyncController> clockProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public ScoreRepositoryFactory(ScreenModule module, Provider<Resources> resourcesProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> backgroundSchedulerProvider,
      Provider<PlayersRepository> settingsProvider, Provider<GameQueries> cacheProvider,
      Provider<GameSyncController> clockProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static ScoreRepositoryFactory create(ScreenModule module,
      Provider<Resources> resourcesProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<PlayersRepository> settingsProvider, Provider<GameQueries> cacheProvider,
      Provider<GameSyncController> clockProvider) {
    return new ScoreRepositoryFactory(module, resourcesProvider, schedulerProvider, backgroundSchedulerProvider, settingsProvider, cacheProvider, clockProvider);
  }

  /**
   * Arguments are positional. The two Scheduler schedulers share a type, so a swap compiles without
   * error. settings is a PlayersRepository, cache a GameQueries and clock a GameSyncController.
   */
  public static DeletePlayerUseCase provideScoreRepository(ScreenModule instance,
      Resources resources, Scheduler scheduler, Scheduler backgroundScheduler,
      PlayersRepository settings, GameQueries cache, GameSyncController clock) {
    // A null from createDeletePlayerUseCase throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides((instance.createDeletePlayerUseCase(resources, scheduler, backgroundScheduler, settings, cache, clock)));
  }

  @Override
  public DeletePlayerUseCase get() {
    // Providers are called left to right, resourcesProvider first and clockProvider last; if one
    // throws, the later ones are not called and no use case is built.
    return provideScoreRepository(module, resourcesProvider.get(), schedulerProvider.get(), backgroundSchedulerProvider.get(), settingsProvider.get(), cacheProvider.get(), clockProvider.get());
  }
}
