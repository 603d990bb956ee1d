package app.di3;

import app.scoring.CacheStoreUseCase;
import d8.f_2;
import database.TarotDatabaseHelper;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a CacheStoreUseCase from ScreenFactory.statsStore. All three providers are resolved on
 * every get().
 */
public final class MatchRepositoryFactory implements a_2 {
  private final ScreenFactory module;

  private final a_2<f_2> schedulerProvider;

  private final a_2<f_2> backgroundSchedulerProvider;

  private final a_2<TarotDatabaseHelper> settingsProvider;

  public MatchRepositoryFactory(ScreenFactory module, a_2<f_2> schedulerProvider,
      a_2<f_2> backgroundSchedulerProvider,
      a_2<TarotDatabaseHelper> settingsProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MatchRepositoryFactory create(ScreenFactory module,
      a_2<f_2> schedulerProvider, a_2<f_2> backgroundSchedulerProvider,
      a_2<TarotDatabaseHelper> settingsProvider) {
    return new MatchRepositoryFactory(module, schedulerProvider, backgroundSchedulerProvider, settingsProvider);
  }

  /**
   * Both schedulers are f_2, so their order must match statsStore's parameters; the compiler will
   * not flag a swap.
   */
  public static CacheStoreUseCase provideMatchRepository(ScreenFactory instance,
      f_2 scheduler, f_2 backgroundScheduler, TarotDatabaseHelper settings) {
    return b_2.d((instance.statsStore(scheduler, backgroundScheduler, settings)));
  }

  @Override
  public CacheStoreUseCase get() {
    return provideMatchRepository(module, schedulerProvider.get(), backgroundSchedulerProvider.get(), settingsProvider.get());
  }
}
