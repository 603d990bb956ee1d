/*
 * Builds a FindPlayersUseCase. Each get() reads Resources, two schedulers and a PlayersRepository
 * from its providers and hands them to ScreenFactory.playerListPresenter, throwing
 * NullPointerException if that returns null. Nothing is cached in this class.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.PlayersRepository;
import app.scoring.FindPlayersUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class RoundStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Cast to Resources in get(). A wrong type throws ClassCastException there.
   */
  private final Provider resourcesProvider;

  /**
   * Fills scheduler1. The two scheduler providers are told apart only by position.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a PlayersRepository, which is passed on as settingsRepository.
   */
  private final Provider settingsProvider;

  public RoundStoreProvider(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RoundStoreProvider create(ScreenFactory module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new RoundStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * This static form serves callers that already hold the four inputs, and the same null check
   * applies.
   */
  public static FindPlayersUseCase provideRoundStore(ScreenFactory instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, PlayersRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.playerListPresenter(resources, scheduler1, scheduler2, settingsRepository));
  }

  @Override
  public FindPlayersUseCase get() {
    return provideRoundStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (PlayersRepository) settingsProvider.get());
  }
}
