/*
 * Builds a CurrentPlayerLoadTask. Each get() reads Resources, two schedulers, SharedPreferences
 * and a PlayersRepository from its five providers, in that order, and passes them to
 * ScreenFactory.playerSettingsPresenter. Nothing is cached, and a null result throws
 * NullPointerException.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;
import app.data.repository.PlayersRepository;
import app.scoring.CurrentPlayerLoadTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class StatisticsStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Cast to Resources in get(). A wrongly typed provider throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. Only position separates it from secondSchedulerProvider.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield SharedPreferences. This input sets this provider apart from RoundStoreProvider,
   * which otherwise takes the same arguments.
   */
  private final Provider preferencesProvider;

  /**
   * Must yield a PlayersRepository, which is passed on as settingsRepository.
   */
  private final Provider settingsProvider;

  public StatisticsStoreProvider(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider preferencesProvider, Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StatisticsStoreProvider create(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider preferencesProvider, Provider settingsProvider) {
    return new StatisticsStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, preferencesProvider, settingsProvider);
  }

  /**
   * This static form serves callers that already hold all five inputs.
   */
  public static CurrentPlayerLoadTask provideStatisticsStore(ScreenFactory instance,
      Resources resources, Scheduler scheduler1, Scheduler scheduler2,
      SharedPreferences preferences, PlayersRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.playerSettingsPresenter(resources, scheduler1, scheduler2, preferences, settingsRepository));
  }

  @Override
  public CurrentPlayerLoadTask get() {
    return provideStatisticsStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (SharedPreferences) preferencesProvider.get(), (PlayersRepository) settingsProvider.get());
  }
}
