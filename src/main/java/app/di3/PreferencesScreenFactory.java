package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.RoundsRepository;
import app.manager.GameSyncController;
import app.scoring.RoundSaveUseCase2;

/**
 * Wraps ScreenModule.createPreferencesScreen. It matches RoundScreenFactory except for an extra
 * SharedPreferences provider between the game queries and the sync controller.
 */
public final class PreferencesScreenFactory implements x8.a_2 {
  private final ScreenModule module;

  private final x8.a_2 resourcesProvider;

  private final x8.a_2 backgroundSchedulerProvider;

  private final x8.a_2 mainSchedulerProvider;

  private final x8.a_2 roundRepositoryProvider;

  private final x8.a_2 gameRepositoryProvider;

  private final x8.a_2 preferencesProvider;

  private final x8.a_2 syncManagerProvider;

  public PreferencesScreenFactory(ScreenModule module, x8.a_2 resourcesProvider,
      x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 roundRepositoryProvider,
      x8.a_2 gameRepositoryProvider,
      x8.a_2 preferencesProvider,
      x8.a_2 syncManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Seven of the eight arguments share the provider type, so the compiler cannot check their
   * order. It must match the constructor's parameter order.
   */
  public static PreferencesScreenFactory create(ScreenModule module,
      x8.a_2 resourcesProvider, x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 roundRepositoryProvider,
      x8.a_2 gameRepositoryProvider,
      x8.a_2 preferencesProvider,
      x8.a_2 syncManagerProvider) {
    return new PreferencesScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, roundRepositoryProvider, gameRepositoryProvider, preferencesProvider, syncManagerProvider);
  }

  public static RoundSaveUseCase2 providePreferencesScreen(ScreenModule module,
      Resources resources, d8.f_2 backgroundScheduler, d8.f_2 mainScheduler,
      RoundsRepository roundRepository, GameQueries gameRepository,
      SharedPreferences sharedPreferences,
      GameSyncController remoteRoomSynchronisationManager) {
    return (RoundSaveUseCase2) q7.b_2.d(module.createPreferencesScreen(resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, sharedPreferences, remoteRoomSynchronisationManager));
  }

  @Override
  public RoundSaveUseCase2 get() {
    // Every provider is read on each call, and ScreenModule constructs a new RoundSaveUseCase2
    // each time. The casts catch most misordering at runtime, but not swapped schedulers.
    return providePreferencesScreen(module, (Resources) resourcesProvider.get(), (d8.f_2) backgroundSchedulerProvider.get(), (d8.f_2) mainSchedulerProvider.get(), (RoundsRepository) roundRepositoryProvider.get(), (GameQueries) gameRepositoryProvider.get(), (SharedPreferences) preferencesProvider.get(), (GameSyncController) syncManagerProvider.get());
  }
}
