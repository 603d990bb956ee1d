/*
 * On each get() it reads Resources, two schedulers, a GameQueries and a GameSyncController from
 * its providers, in that order, and passes them to createSaveGameWithDealerUseCase. The providers
 * are asked again on every call, and a null use case throws NullPointerException from
 * checkNotNullFromProvides.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.GameQueries;
import app.manager.GameSyncController;
import app.scoring.SaveGameWithDealerUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a SaveGameWithDealerUseCase through ScreenModule.createSaveGameWithDealerUseCase from five
 * providers.
 */
public final class ScoreCalculatorProvider implements Provider {
  private final ScreenModule module;

  /**
   * Cast to Resources in get(). A provider of another type throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only its position keeps it apart from secondSchedulerProvider, so swapping
   * the two compiles unnoticed.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a GameQueries, which is passed on as configRepository.
   */
  private final Provider configProvider;

  /**
   * Must yield a GameSyncController, passed on as gameController. Only the cast in get() fixes
   * this type, not the field name.
   */
  private final Provider clockProvider;

  public ScoreCalculatorProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider, Provider configProvider,
      Provider clockProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static ScoreCalculatorProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider, Provider configProvider,
      Provider clockProvider) {
    return new ScoreCalculatorProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, configProvider, clockProvider);
  }

  /**
   * Has the same argument list as RoundScoreProvider.provideRoundScore, but calls
   * createSaveGameWithDealerUseCase.
   */
  public static SaveGameWithDealerUseCase provideScoreCalculator(ScreenModule instance,
      Resources resources, Scheduler scheduler1, Scheduler scheduler2, GameQueries configRepository,
      GameSyncController gameController) {
    return Preconditions.checkNotNullFromProvides(instance.createSaveGameWithDealerUseCase(resources, scheduler1, scheduler2, configRepository, gameController));
  }

  @Override
  public SaveGameWithDealerUseCase get() {
    return provideScoreCalculator(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (GameQueries) configProvider.get(), (GameSyncController) clockProvider.get());
  }
}
