/*
 * Builds a FindPlayerByNameUseCase by calling ScreenFactory.playerStatsPresenter with Resources, a
 * background scheduler, a main scheduler and a PlayersRepository. The four values come from
 * providers fixed at construction; get() resolves them and the static providePlayerScreen makes
 * the module call. Each get() repeats both steps, so the caller gets whatever the providers and
 * the module return on that call.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.FindPlayerByNameUseCase;

public final class PlayerScreenFactory implements javax.inject.Provider {
  private final ScreenFactory module;

  private final javax.inject.Provider resourcesProvider;

  private final javax.inject.Provider backgroundSchedulerProvider;

  private final javax.inject.Provider mainSchedulerProvider;

  private final javax.inject.Provider playerRepositoryProvider;

  public PlayerScreenFactory(ScreenFactory module, javax.inject.Provider resourcesProvider,
      javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider playerRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static PlayerScreenFactory create(ScreenFactory module,
      javax.inject.Provider resourcesProvider, javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider playerRepositoryProvider) {
    return new PlayerScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, playerRepositoryProvider);
  }

  /**
   * Takes plain values, so the call can be made with no provider; a null from playerStatsPresenter
   * becomes a NullPointerException.
   */
  public static FindPlayerByNameUseCase providePlayerScreen(ScreenFactory module,
      Resources resources, io.reactivex.rxjava3.core.Scheduler backgroundScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler,
      PlayersRepository playerRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.playerStatsPresenter(resources, backgroundScheduler, mainScheduler, playerRepository));
  }

  @Override
  public FindPlayerByNameUseCase get() {
    // Providers are read in argument order, left to right, and each value is cast to its parameter
    // type, failing with ClassCastException on a mismatch.
    return providePlayerScreen(module, (Resources) resourcesProvider.get(), (io.reactivex.rxjava3.core.Scheduler) backgroundSchedulerProvider.get(), (io.reactivex.rxjava3.core.Scheduler) mainSchedulerProvider.get(), (PlayersRepository) playerRepositoryProvider.get());
  }
}
