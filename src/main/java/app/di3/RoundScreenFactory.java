/*
 * Produces a RoundSaveUseCase from Resources, a background and a main scheduler, a
 * RoundsRepository, GameQueries and a GameSyncController, handing them to
 * ScreenModule.createRoundSaveUseCase, which constructs the use case with new. get() only resolves
 * and casts the six providers; the static provideRoundScreen does the module call and the null
 * check. Because the module holds nothing, each get() returns a separate RoundSaveUseCase.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.RoundsRepository;
import app.manager.GameSyncController;
import app.scoring.RoundSaveUseCase;

/**
 * Wraps ScreenModule.createRoundSaveUseCase. The fields are fixed at construction, and each get()
 * reads every provider again.
 */
public final class RoundScreenFactory implements javax.inject.Provider {
  private final ScreenModule module;

  private final javax.inject.Provider resourcesProvider;

  private final javax.inject.Provider backgroundSchedulerProvider;

  private final javax.inject.Provider mainSchedulerProvider;

  /**
   * get() casts this value to RoundsRepository and passes it before the game queries, matching the
   * parameter order of createRoundSaveUseCase.
   */
  private final javax.inject.Provider roundRepositoryProvider;

  private final javax.inject.Provider gameRepositoryProvider;

  /**
   * Its value is cast to GameSyncController and passed last to the module.
   */
  private final javax.inject.Provider syncManagerProvider;

  public RoundScreenFactory(ScreenModule module, javax.inject.Provider resourcesProvider,
      javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider roundRepositoryProvider,
      javax.inject.Provider gameRepositoryProvider,
      javax.inject.Provider syncManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static RoundScreenFactory create(ScreenModule module,
      javax.inject.Provider resourcesProvider, javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider,
      javax.inject.Provider roundRepositoryProvider,
      javax.inject.Provider gameRepositoryProvider,
      javax.inject.Provider syncManagerProvider) {
    // create only forwards to the constructor, with the same argument order.
    return new RoundScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, roundRepositoryProvider, gameRepositoryProvider, syncManagerProvider);
  }

  /**
   * The sync controller parameter is named remoteRoomSynchronisationManager here; it receives the
   * GameSyncController read from syncManagerProvider.
   */
  public static RoundSaveUseCase provideRoundScreen(ScreenModule module,
      Resources resources, io.reactivex.rxjava3.core.Scheduler backgroundScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler,
      RoundsRepository roundRepository, GameQueries gameRepository,
      GameSyncController remoteRoomSynchronisationManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRoundSaveUseCase(resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, remoteRoomSynchronisationManager));
  }

  @Override
  public RoundSaveUseCase get() {
    // A provider yielding the wrong type fails with ClassCastException at its cast, before the
    // module is called, and later providers are then not read.
    return provideRoundScreen(module, (Resources) resourcesProvider.get(), (io.reactivex.rxjava3.core.Scheduler) backgroundSchedulerProvider.get(), (io.reactivex.rxjava3.core.Scheduler) mainSchedulerProvider.get(), (RoundsRepository) roundRepositoryProvider.get(), (GameQueries) gameRepositoryProvider.get(), (GameSyncController) syncManagerProvider.get());
  }
}
