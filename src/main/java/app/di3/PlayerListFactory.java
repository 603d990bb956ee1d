package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.UpdatePlayerUseCase;

/**
 * Wraps ScreenFactory.playerProfilePresenter. The four providers are read on every get() in this
 * order: resources, background scheduler, main scheduler, players repository.
 */
public final class PlayerListFactory implements x8.a_2 {
  private final ScreenFactory module;

  private final x8.a_2 resourcesProvider;

  private final x8.a_2 backgroundSchedulerProvider;

  private final x8.a_2 mainSchedulerProvider;

  private final x8.a_2 playerRepositoryProvider;

  public PlayerListFactory(ScreenFactory module, x8.a_2 resourcesProvider,
      x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 playerRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static PlayerListFactory create(ScreenFactory module,
      x8.a_2 resourcesProvider, x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 playerRepositoryProvider) {
    return new PlayerListFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, playerRepositoryProvider);
  }

  /**
   * The background and main schedulers share d8.f_2, so swapping them here compiles and runs
   * without a cast error.
   */
  public static UpdatePlayerUseCase providePlayerList(ScreenFactory module, Resources resources,
      d8.f_2 backgroundScheduler, d8.f_2 mainScheduler,
      PlayersRepository playerRepository) {
    return (UpdatePlayerUseCase) q7.b_2.d(module.playerProfilePresenter(resources, backgroundScheduler, mainScheduler, playerRepository));
  }

  @Override
  public UpdatePlayerUseCase get() {
    return providePlayerList(module, (Resources) resourcesProvider.get(), (d8.f_2) backgroundSchedulerProvider.get(), (d8.f_2) mainSchedulerProvider.get(), (PlayersRepository) playerRepositoryProvider.get());
  }
}
