/*
 * Builds an UpdatePlayerUseCase through ScreenFactory.playerProfilePresenter, feeding it
 * Resources, a background and a main scheduler, and a PlayersRepository taken from four providers.
 * get() collects the provider values and hands them to the static providePlayerList, which makes
 * the module call and refuses a null result with NullPointerException. No instance is kept, so
 * every get() reads each provider and calls the module anew.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.UpdatePlayerUseCase;

public final class PlayerListFactory implements javax.inject.Provider {
  private final ScreenFactory module;

  private final javax.inject.Provider resourcesProvider;

  private final javax.inject.Provider backgroundSchedulerProvider;

  private final javax.inject.Provider mainSchedulerProvider;

  /**
   * get() casts this provider's value to PlayersRepository, the last argument passed to
   * playerProfilePresenter.
   */
  private final javax.inject.Provider playerRepositoryProvider;

  public PlayerListFactory(ScreenFactory module, javax.inject.Provider resourcesProvider,
      javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider playerRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static PlayerListFactory create(ScreenFactory module,
      javax.inject.Provider resourcesProvider, javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider playerRepositoryProvider) {
    return new PlayerListFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, playerRepositoryProvider);
  }

  /**
   * The background and main schedulers share io.reactivex.rxjava3.core.Scheduler, so swapping them here compiles and runs
   * without a cast error.
   */
  public static UpdatePlayerUseCase providePlayerList(ScreenFactory module, Resources resources,
      io.reactivex.rxjava3.core.Scheduler backgroundScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler,
      PlayersRepository playerRepository) {
    // The scheduler arguments are passed in the same order they are received, background before
    // main.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.playerProfilePresenter(resources, backgroundScheduler, mainScheduler, playerRepository));
  }

  @Override
  public UpdatePlayerUseCase get() {
    // Each cast fails with ClassCastException if its provider yields a different type; providers
    // are read left to right.
    return providePlayerList(module, (Resources) resourcesProvider.get(), (io.reactivex.rxjava3.core.Scheduler) backgroundSchedulerProvider.get(), (io.reactivex.rxjava3.core.Scheduler) mainSchedulerProvider.get(), (PlayersRepository) playerRepositoryProvider.get());
  }
}
