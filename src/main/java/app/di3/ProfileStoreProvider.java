/*
 * Builds a GetGameUseCase. Each get() reads Resources, two schedulers and a GameQueries from its
 * providers, in that order, and passes them to ScreenFactory.gameStatePresenter. No instance is
 * kept here, and a null result throws NullPointerException.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.GameQueries;
import app.scoring.GetGameUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class ProfileStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Cast to Resources in get(). A wrongly typed provider throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. It and secondSchedulerProvider are matched only by position.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a GameQueries, which is passed on as configRepository.
   */
  private final Provider settingsProvider;

  public ProfileStoreProvider(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfileStoreProvider create(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new ProfileStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * This static form runs the same build when the four inputs are already at hand.
   */
  public static GetGameUseCase provideProfileStore(ScreenFactory instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, GameQueries configRepository) {
    return Preconditions.checkNotNullFromProvides(instance.gameStatePresenter(resources, scheduler1, scheduler2, configRepository));
  }

  @Override
  public GetGameUseCase get() {
    return provideProfileStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (GameQueries) settingsProvider.get());
  }
}
