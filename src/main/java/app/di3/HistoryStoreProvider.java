/*
 * Each get() reads its four providers in order (Resources, first scheduler, second scheduler,
 * PlayersRepository), casts the values and passes them on in that order. A null use case makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.di3;

import android.content.res.Resources;
import app.data.repository.PlayersRepository;
import dagger.internal.Preconditions;
import merge.MergeTwoPlayersUseCase;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a MergeTwoPlayersUseCase through ScreenModule.createMergeTwoPlayersUseCase. No instance is
 * cached in this class.
 */
public final class HistoryStoreProvider implements Provider {
  private final ScreenModule module;

  /**
   * Must yield android Resources. Any other type fails the cast in get() with ClassCastException.
   */
  private final Provider resourcesProvider;

  /**
   * The two scheduler providers are told apart only by position: this one fills scheduler1 and
   * secondSchedulerProvider fills scheduler2.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield a PlayersRepository, which get() passes as settingsRepository.
   */
  private final Provider settingsProvider;

  public HistoryStoreProvider(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HistoryStoreProvider create(ScreenModule module, Provider resourcesProvider,
      Provider firstSchedulerProvider, Provider secondSchedulerProvider,
      Provider settingsProvider) {
    return new HistoryStoreProvider(module, resourcesProvider, firstSchedulerProvider, secondSchedulerProvider, settingsProvider);
  }

  /**
   * This static form runs the same build from values already in hand, without a provider instance.
   */
  public static MergeTwoPlayersUseCase provideHistoryStore(ScreenModule instance, Resources resources,
      Scheduler scheduler1, Scheduler scheduler2, PlayersRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createMergeTwoPlayersUseCase(resources, scheduler1, scheduler2, settingsRepository));
  }

  @Override
  public MergeTwoPlayersUseCase get() {
    return provideHistoryStore(module, (Resources) resourcesProvider.get(), (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (PlayersRepository) settingsProvider.get());
  }
}
