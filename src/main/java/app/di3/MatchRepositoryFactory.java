/*
 * Provider of a CacheStoreUseCase built by ScreenFactory.statsStore from two Schedulers and a
 * TarotDatabaseHelper. Each get() resolves the three providers in field order and passes them to
 * the static provide method, which also serves callers that already hold the arguments. Nothing is
 * cached between calls.
 */
package app.di3;

import app.scoring.CacheStoreUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import database.TarotDatabaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchRepositoryFactory implements Provider {
  private final ScreenFactory module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  /**
   * Supplies the TarotDatabaseHelper that statsStore receives as settings.
   */
  private final Provider<TarotDatabaseHelper> settingsProvider;

  public MatchRepositoryFactory(ScreenFactory module, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<TarotDatabaseHelper> settingsProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MatchRepositoryFactory create(ScreenFactory module,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> backgroundSchedulerProvider,
      Provider<TarotDatabaseHelper> settingsProvider) {
    return new MatchRepositoryFactory(module, schedulerProvider, backgroundSchedulerProvider, settingsProvider);
  }

  /**
   * Both schedulers are Scheduler, so their order must match statsStore's parameters; the compiler will
   * not flag a swap.
   */
  public static CacheStoreUseCase provideMatchRepository(ScreenFactory instance,
      Scheduler scheduler, Scheduler backgroundScheduler, TarotDatabaseHelper settings) {
    // A null from statsStore becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides((instance.statsStore(scheduler, backgroundScheduler, settings)));
  }

  @Override
  public CacheStoreUseCase get() {
    // schedulerProvider feeds scheduler and backgroundSchedulerProvider feeds backgroundScheduler;
    // keep this pairing if either field or parameter moves.
    return provideMatchRepository(module, schedulerProvider.get(), backgroundSchedulerProvider.get(), settingsProvider.get());
  }
}
