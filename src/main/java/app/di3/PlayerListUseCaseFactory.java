/*
 * Defers building a ScoreShareSource until get(). It keeps the ScreenModule and four providers. On
 * each get() it reads the app, the players, the background scheduler and the main scheduler in
 * that order. It then passes them to the static helper, which null-checks what the module returns.
 */
package app.di3;

import java.util.List;

import net.weltanex.belotescore.ScoreApp;

import javax.inject.Provider;
import app.scoring.ScoreShareSource;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;

/**
 * Builds a ScoreShareSource through ScreenModule.createScoreShareSource from the app, a player list
 * and both schedulers.
 */
public final class PlayerListUseCaseFactory implements Provider {
  private final ScreenModule module;

  private final Provider<ScoreApp> appProvider;

  /**
   * A raw List, so element types are not checked here; the list the provider yields is passed on
   * as it is.
   */
  private final Provider<List> playersProvider;

  /**
   * Both schedulers share a type; in every signature here the background one comes before the main
   * one.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public PlayerListUseCaseFactory(ScreenModule module, Provider<ScoreApp> appProvider,
      Provider<List> playersProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.playersProvider = playersProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ScoreShareSource get() {
    return providePlayerListUseCase(module, appProvider.get(), playersProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static PlayerListUseCaseFactory create(ScreenModule module,
      Provider<ScoreApp> appProvider, Provider<List> playersProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new PlayerListUseCaseFactory(module, appProvider, playersProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Throws if createScoreShareSource returns null.
   */
  public static ScoreShareSource providePlayerListUseCase(ScreenModule instance, ScoreApp app,
      List players, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return Preconditions.checkNotNull(instance.createScoreShareSource(app, players, backgroundScheduler, mainScheduler));
  }
}
