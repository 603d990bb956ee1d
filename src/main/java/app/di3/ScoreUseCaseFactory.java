/*
 * Supplies an UpdateDealerUseCase on demand. The ScreenModule and seven providers are stored at
 * construction. Each get() reads every provider once, in declaration order, and passes the values
 * to provideScoreUseCase, which calls createUpdateDealerUseCase and throws if it returns null. No
 * result is cached, so each get() yields whatever the module builds for that call.
 */
package app.di3;

import android.content.res.Resources;

import app.data.repository.GameQueries;
import app.data.repository.PlayersRepository;
import javax.inject.Provider;
import app.manager.GameSyncController;
import app.manager.NewGameAnalytics;
import app.scoring.UpdateDealerUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;

/**
 * Builds an UpdateDealerUseCase through ScreenModule.createUpdateDealerUseCase. It has the same
 * shape as GameUseCaseFactory, plus a NewGameAnalytics dependency.
 */
public final class ScoreUseCaseFactory implements Provider {
  private final ScreenModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * Both Scheduler providers share a type. The background one must come before the main one in the
   * constructor, create and provideScoreUseCase.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<GameQueries> gameRepositoryProvider;

  /**
   * Supplies the PlayersRepository that createUpdateDealerUseCase receives as
   * gamesObserverRepository.
   */
  private final Provider<PlayersRepository> gamesObserverProvider;

  /**
   * Supplies the NewGameAnalytics that goes to createUpdateDealerUseCase as its sixth argument,
   * named scoreProvider in provideScoreUseCase.
   */
  private final Provider<NewGameAnalytics> newGameAnalyticsProvider;

  /**
   * Supplies the GameSyncController that createUpdateDealerUseCase receives as authManager, last
   * in its argument list.
   */
  private final Provider<GameSyncController> authManagerProvider;

  public ScoreUseCaseFactory(ScreenModule module, Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GameQueries> gameRepositoryProvider,
      Provider<PlayersRepository> gamesObserverProvider,
      Provider<NewGameAnalytics> newGameAnalyticsProvider,
      Provider<GameSyncController> authManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamesObserverProvider = gamesObserverProvider;
    this.newGameAnalyticsProvider = newGameAnalyticsProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UpdateDealerUseCase get() {
    // Providers are read left to right, so one that throws stops the later ones from being asked.
    return provideScoreUseCase(module, resourcesProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), gameRepositoryProvider.get(), gamesObserverProvider.get(), newGameAnalyticsProvider.get(), authManagerProvider.get());
  }

  /**
   * Forwards to the constructor; no provider is read until get().
   */
  public static ScoreUseCaseFactory create(ScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<GameQueries> gameRepositoryProvider,
      Provider<PlayersRepository> gamesObserverProvider,
      Provider<NewGameAnalytics> newGameAnalyticsProvider,
      Provider<GameSyncController> authManagerProvider) {
    return new ScoreUseCaseFactory(module, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, gameRepositoryProvider, gamesObserverProvider, newGameAnalyticsProvider, authManagerProvider);
  }

  public static UpdateDealerUseCase provideScoreUseCase(ScreenModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository,
      PlayersRepository gamesObserverRepository, NewGameAnalytics scoreProvider,
      GameSyncController authManager) {
    return Preconditions.checkNotNull(instance.createUpdateDealerUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, gamesObserverRepository, scoreProvider, authManager));
  }
}
