package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.PlayersRepository;
import app.manager.GameSyncController;
import app.scoring.DeletePlayerUseCase;
import d8.f_2;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a DeletePlayerUseCase from ScreenModule.createPlayerGameScreen. All six providers are
 * resolved on every get().
 */
public final class ScoreRepositoryFactory implements a_2 {
  private final ScreenModule module;

  private final a_2<Resources> resourcesProvider;

  private final a_2<f_2> schedulerProvider;

  private final a_2<f_2> backgroundSchedulerProvider;

  private final a_2<PlayersRepository> settingsProvider;

  private final a_2<GameQueries> cacheProvider;

  private final a_2<GameSyncController> clockProvider;

  public ScoreRepositoryFactory(ScreenModule module, a_2<Resources> resourcesProvider,
      a_2<f_2> schedulerProvider, a_2<f_2> backgroundSchedulerProvider,
      a_2<PlayersRepository> settingsProvider, a_2<GameQueries> cacheProvider,
      a_2<GameSyncController> clockProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static ScoreRepositoryFactory create(ScreenModule module,
      a_2<Resources> resourcesProvider, a_2<f_2> schedulerProvider,
      a_2<f_2> backgroundSchedulerProvider,
      a_2<PlayersRepository> settingsProvider, a_2<GameQueries> cacheProvider,
      a_2<GameSyncController> clockProvider) {
    return new ScoreRepositoryFactory(module, resourcesProvider, schedulerProvider, backgroundSchedulerProvider, settingsProvider, cacheProvider, clockProvider);
  }

  /**
   * Arguments are positional. The two f_2 schedulers share a type, so a swap compiles without
   * error. settings is a PlayersRepository, cache a GameQueries and clock a GameSyncController.
   */
  public static DeletePlayerUseCase provideScoreRepository(ScreenModule instance,
      Resources resources, f_2 scheduler, f_2 backgroundScheduler,
      PlayersRepository settings, GameQueries cache, GameSyncController clock) {
    return b_2.d((instance.createPlayerGameScreen(resources, scheduler, backgroundScheduler, settings, cache, clock)));
  }

  @Override
  public DeletePlayerUseCase get() {
    // Java evaluates these arguments left to right, so resourcesProvider is asked first and
    // clockProvider last.
    return provideScoreRepository(module, resourcesProvider.get(), schedulerProvider.get(), backgroundSchedulerProvider.get(), settingsProvider.get(), cacheProvider.get(), clockProvider.get());
  }
}
