/*
 * get() reads Resources, two schedulers and a GameQueries from its providers, casts them and calls
 * createGetGameStatsUseCase. A null result throws NullPointerException.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.GameQueries;
import app.scoring.GetGameStatsUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a GetGameStatsUseCase through ScreenModule.createGetGameStatsUseCase. No instance is
 * cached in this class.
 */
public final class TournamentStoreProvider implements Provider {
  private final ScreenModule module;

  /**
   * Cast to Resources in get(). A provider of another type fails there with ClassCastException.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only argument order separates it from secondSchedulerProvider, so swapping
   * them still compiles.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a GameQueries, which is passed on as configRepository.
   */
  private final Provider settingsProvider;

  public TournamentStoreProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static TournamentStoreProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new TournamentStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * Takes the same inputs as ProfileStoreProvider.provideProfileStore but calls
   * createGetGameStatsUseCase on a ScreenModule.
   */
  public static GetGameStatsUseCase provideTournamentStore(ScreenModule instance,
      Resources resources, Scheduler scheduler1, Scheduler scheduler2,
      GameQueries configRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createGetGameStatsUseCase(resources, scheduler1, scheduler2, configRepository));
  }

  @Override
  public GetGameStatsUseCase get() {
    return provideTournamentStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (GameQueries) settingsProvider.get());
  }
}
