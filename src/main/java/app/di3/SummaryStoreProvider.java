/*
 * Builds a GetGameSummaryUseCase. Each get() reads Resources, two schedulers and a GameQueries
 * from its providers and passes them to ScreenFactory.gameHistoryPresenter, throwing
 * NullPointerException on a null result. No instance is kept here.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.GameQueries;
import app.scoring.GetGameSummaryUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SummaryStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Cast to Resources in get(). A wrong type throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. The two scheduler providers are told apart only by position.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a GameQueries, which is passed on as configRepository.
   */
  private final Provider settingsProvider;

  public SummaryStoreProvider(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SummaryStoreProvider create(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new SummaryStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * Takes the same inputs as ProfileStoreProvider.provideProfileStore but calls
   * gameHistoryPresenter instead of gameStatePresenter.
   */
  public static GetGameSummaryUseCase provideSummaryStore(ScreenFactory instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, GameQueries configRepository) {
    return Preconditions.checkNotNullFromProvides(instance.gameHistoryPresenter(resources, scheduler1, scheduler2, configRepository));
  }

  @Override
  public GetGameSummaryUseCase get() {
    return provideSummaryStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (GameQueries) settingsProvider.get());
  }
}
