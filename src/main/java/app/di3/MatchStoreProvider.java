/*
 * get() draws Resources, two schedulers and a RoundsRepository from its providers, in that order,
 * and passes them to createGetRoundUseCase. It throws NullPointerException if that call returns
 * null.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.RoundsRepository;
import app.scoring.GetRoundUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a GetRoundUseCase through ScreenModule.createGetRoundUseCase. Nothing is cached, so
 * sharing depends on the providers passed in.
 */
public final class MatchStoreProvider implements Provider {
  private final ScreenModule module;

  /**
   * Cast to Resources in get(). A provider of another type fails there with ClassCastException.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only argument position separates it from secondSchedulerProvider, so
   * swapping the two still compiles.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a RoundsRepository, which is passed on as settingsRepository.
   */
  private final Provider roundProvider;

  public MatchStoreProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider roundProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.roundProvider = roundProvider;
  }

  public static MatchStoreProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider roundProvider) {
    return new MatchStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, roundProvider);
  }

  /**
   * This static form serves callers that already hold the dependencies, and the same null check
   * applies.
   */
  public static GetRoundUseCase provideMatchStore(ScreenModule instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, RoundsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createGetRoundUseCase(resources, scheduler1, scheduler2, settingsRepository));
  }

  @Override
  public GetRoundUseCase get() {
    return provideMatchStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (RoundsRepository) roundProvider.get());
  }
}
