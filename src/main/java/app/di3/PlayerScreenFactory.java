package app.di3;

import android.content.res.Resources;

import app.data.repository.PlayersRepository;
import app.scoring.FindPlayerByNameUseCase;

/**
 * Wraps ScreenFactory.playerStatsPresenter. Each get() reads all four providers again and passes
 * them in constructor order.
 */
public final class PlayerScreenFactory implements x8.a_2 {
  private final ScreenFactory module;

  private final x8.a_2 resourcesProvider;

  private final x8.a_2 backgroundSchedulerProvider;

  private final x8.a_2 mainSchedulerProvider;

  private final x8.a_2 playerRepositoryProvider;

  public PlayerScreenFactory(ScreenFactory module, x8.a_2 resourcesProvider,
      x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 playerRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static PlayerScreenFactory create(ScreenFactory module,
      x8.a_2 resourcesProvider, x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider,
      x8.a_2 playerRepositoryProvider) {
    return new PlayerScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, playerRepositoryProvider);
  }

  /**
   * Both schedulers have the same type, so the compiler will not catch them swapped. Background
   * comes before main.
   */
  public static FindPlayerByNameUseCase providePlayerScreen(ScreenFactory module,
      Resources resources, d8.f_2 backgroundScheduler, d8.f_2 mainScheduler,
      PlayersRepository playerRepository) {
    return (FindPlayerByNameUseCase) q7.b_2.d(module.playerStatsPresenter(resources, backgroundScheduler, mainScheduler, playerRepository));
  }

  @Override
  public FindPlayerByNameUseCase get() {
    // Each cast throws ClassCastException if a provider yields the wrong type, at get() time
    // rather than when wired.
    return providePlayerScreen(module, (Resources) resourcesProvider.get(), (d8.f_2) backgroundSchedulerProvider.get(), (d8.f_2) mainSchedulerProvider.get(), (PlayersRepository) playerRepositoryProvider.get());
  }
}
