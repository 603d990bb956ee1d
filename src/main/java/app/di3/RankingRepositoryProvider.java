/*
 * get() reads Resources, two schedulers and a RoundsRepository from its providers, casts each
 * value and hands them to createRoundSyncUseCase. The null check sits in the static method, so
 * both paths throw NullPointerException on a null use case.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.RoundsRepository;
import app.usecase.game.RoundSyncUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a RoundSyncUseCase through ScreenModule.createRoundSyncUseCase. No instance is cached
 * here, so whether results are shared depends on the providers passed in.
 */
public final class RankingRepositoryProvider implements Provider {
  private final ScreenModule module;

  /**
   * Must yield Resources. Any other type fails the cast in get() with ClassCastException.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only order distinguishes the two scheduler providers, so passing them
   * swapped compiles and runs with the schedulers exchanged.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a RoundsRepository, which is passed on as settingsRepository.
   */
  private final Provider settingsProvider;

  public RankingRepositoryProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RankingRepositoryProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new RankingRepositoryProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * Takes the same inputs as MatchStoreProvider.provideMatchStore but calls createRoundSyncUseCase
   * instead.
   */
  public static RoundSyncUseCase provideRankingRepository(ScreenModule instance, Resources resources, Scheduler scheduler1, Scheduler scheduler2, RoundsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createRoundSyncUseCase(resources, scheduler1, scheduler2, settingsRepository));
  }

  @Override
  public RoundSyncUseCase get() {
    return provideRankingRepository(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (RoundsRepository) settingsProvider.get());
  }
}
