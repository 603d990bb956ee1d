/*
 * Produces a RoundSaveUseCase2 by gathering seven dependencies from providers and handing them,
 * with the stored ScreenModule, to createRoundSaveUseCase2, which constructs the use case
 * directly. The providers and module are set once in the constructor, or through the static
 * create, which just calls it, and never change. Every get() resolves all seven providers again
 * and yields a separate RoundSaveUseCase2, since the module keeps no instance; a null from the
 * module would be turned into a NullPointerException.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.RoundsRepository;
import app.manager.GameSyncController;
import app.scoring.RoundSaveUseCase2;

/**
 * Wraps ScreenModule.createRoundSaveUseCase2. It matches RoundScreenFactory except for an extra
 * SharedPreferences provider between the game queries and the sync controller.
 */
public final class PreferencesScreenFactory implements javax.inject.Provider {
  private final ScreenModule module;

  private final javax.inject.Provider resourcesProvider;

  private final javax.inject.Provider backgroundSchedulerProvider;

  private final javax.inject.Provider mainSchedulerProvider;

  private final javax.inject.Provider roundRepositoryProvider;

  /**
   * Read as GameQueries in get() and passed right after the rounds repository.
   */
  private final javax.inject.Provider gameRepositoryProvider;

  /**
   * get() casts this provider's value to SharedPreferences; a different type fails there with
   * ClassCastException.
   */
  private final javax.inject.Provider preferencesProvider;

  private final javax.inject.Provider syncManagerProvider;

  public PreferencesScreenFactory(ScreenModule module, javax.inject.Provider resourcesProvider,
      javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider roundRepositoryProvider,
      javax.inject.Provider gameRepositoryProvider,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider syncManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static PreferencesScreenFactory create(ScreenModule module,
      javax.inject.Provider resourcesProvider, javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider roundRepositoryProvider,
      javax.inject.Provider gameRepositoryProvider,
      javax.inject.Provider preferencesProvider,
      javax.inject.Provider syncManagerProvider) {
    return new PreferencesScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, roundRepositoryProvider, gameRepositoryProvider, preferencesProvider, syncManagerProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without any provider, and forwards them
   * unchanged and in the same order to createRoundSaveUseCase2.
   */
  public static RoundSaveUseCase2 providePreferencesScreen(ScreenModule module,
      Resources resources, io.reactivex.rxjava3.core.Scheduler backgroundScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler,
      RoundsRepository roundRepository, GameQueries gameRepository,
      SharedPreferences sharedPreferences,
      GameSyncController remoteRoomSynchronisationManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRoundSaveUseCase2(resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, sharedPreferences, remoteRoomSynchronisationManager));
  }

  @Override
  public RoundSaveUseCase2 get() {
    // The seven providers are read left to right before the module call; an exception from any
    // provider stops get() before the use case is built.
    return providePreferencesScreen(module, (Resources) resourcesProvider.get(), (io.reactivex.rxjava3.core.Scheduler) backgroundSchedulerProvider.get(), (io.reactivex.rxjava3.core.Scheduler) mainSchedulerProvider.get(), (RoundsRepository) roundRepositoryProvider.get(), (GameQueries) gameRepositoryProvider.get(), (SharedPreferences) preferencesProvider.get(), (GameSyncController) syncManagerProvider.get());
  }
}
