package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.RoundsRepository;
import app.manager.GameSyncController;
import app.scoring.RoundSaveUseCase;

/**
 * Wraps ScreenModule.createRoundScreen. The fields are fixed at construction, and each get() reads
 * every provider again.
 */
public final class RoundScreenFactory implements x8.a_2 {
  private final ScreenModule module;

  private final x8.a_2 resourcesProvider;

  private final x8.a_2 backgroundSchedulerProvider;

  private final x8.a_2 mainSchedulerProvider;

  private final x8.a_2 roundRepositoryProvider;

  private final x8.a_2 gameRepositoryProvider;

  private final x8.a_2 syncManagerProvider;

  public RoundScreenFactory(ScreenModule module, x8.a_2 resourcesProvider,
      x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 roundRepositoryProvider,
      x8.a_2 gameRepositoryProvider,
      x8.a_2 syncManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * All six providers share one declared type, so the compiler cannot check their order. It must
   * match the constructor's parameter order exactly.
   */
  public static RoundScreenFactory create(ScreenModule module,
      x8.a_2 resourcesProvider, x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 roundRepositoryProvider,
      x8.a_2 gameRepositoryProvider,
      x8.a_2 syncManagerProvider) {
    return new RoundScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, roundRepositoryProvider, gameRepositoryProvider, syncManagerProvider);
  }

  public static RoundSaveUseCase provideRoundScreen(ScreenModule module,
      Resources resources, d8.f_2 backgroundScheduler, d8.f_2 mainScheduler,
      RoundsRepository roundRepository, GameQueries gameRepository,
      GameSyncController remoteRoomSynchronisationManager) {
    return (RoundSaveUseCase) q7.b_2.d(module.createRoundScreen(resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, remoteRoomSynchronisationManager));
  }

  @Override
  public RoundSaveUseCase get() {
    // The casts check the wiring at runtime, and a provider in the wrong slot throws
    // ClassCastException here. The two schedulers are the exception: they share a type and would
    // be swapped silently.
    return provideRoundScreen(module, (Resources) resourcesProvider.get(), (d8.f_2) backgroundSchedulerProvider.get(), (d8.f_2) mainSchedulerProvider.get(), (RoundsRepository) roundRepositoryProvider.get(), (GameQueries) gameRepositoryProvider.get(), (GameSyncController) syncManagerProvider.get());
  }
}
