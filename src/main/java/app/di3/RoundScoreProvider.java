/*
 * On each get() it reads Resources, two schedulers, a GameQueries and a GameSyncController from
 * its providers, in that order, and passes them to the ScreenModule method. The providers are
 * asked again on every call, and a null result throws NullPointerException.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.GameQueries;
import app.manager.GameSyncController;
import app.scoring.UpdateGamePlayersUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds an UpdateGamePlayersUseCase through ScreenModule.createUpdateGamePlayersUseCase from five
 * providers.
 */
public final class RoundScoreProvider implements Provider {
  private final ScreenModule module;

  /**
   * Cast to Resources in get(). A mismatch throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only its position keeps it apart from secondSchedulerProvider.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a GameQueries, which is passed on as configRepository.
   */
  private final Provider configProvider;

  /**
   * Must yield a GameSyncController, passed on as gameController. The field name does not say so;
   * only the cast in get() does.
   */
  private final Provider clockProvider;

  public RoundScoreProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider, Provider configProvider,
      Provider clockProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static RoundScoreProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider, Provider configProvider,
      Provider clockProvider) {
    return new RoundScoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, configProvider, clockProvider);
  }

  /**
   * Has the same argument list as ScoreCalculatorProvider.provideScoreCalculator; only the
   * ScreenModule method it calls differs.
   */
  public static UpdateGamePlayersUseCase provideRoundScore(ScreenModule instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, GameQueries configRepository,
      GameSyncController gameController) {
    return Preconditions.checkNotNullFromProvides(instance.createUpdateGamePlayersUseCase(resources, scheduler1, scheduler2, configRepository, gameController));
  }

  @Override
  public UpdateGamePlayersUseCase get() {
    return provideRoundScore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (GameQueries) configProvider.get(), (GameSyncController) clockProvider.get());
  }
}
