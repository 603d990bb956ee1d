/*
 * Builds an ExternalCacheDbTask by pulling two schedulers, a CacheRepository and a
 * TarotDatabaseHelper from four providers and handing them to ScreenFactory.historyStore. Each
 * get() reads the providers again in constructor order, and nothing is cached in this class. A
 * null result from historyStore raises NullPointerException.
 */
package app.di3;

import app.storage.ExternalCacheDbTask;
import dagger.internal.Preconditions;
import database.TarotDatabaseHelper;
import javax.inject.Provider;
import repository.CacheRepository;
import io.reactivex.rxjava3.core.Scheduler;

public final class GameStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Its value becomes the first Scheduler argument of historyStore.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield the CacheRepository that is passed as round.
   */
  private final Provider roundProvider;

  /**
   * Must yield the TarotDatabaseHelper.
   */
  private final Provider clockProvider;

  public GameStoreProvider(ScreenFactory module, Provider firstSchedulerProvider,
      Provider secondSchedulerProvider, Provider roundProvider, Provider clockProvider) {
    this.module = module;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.roundProvider = roundProvider;
    this.clockProvider = clockProvider;
  }

  public static GameStoreProvider create(ScreenFactory module, Provider firstSchedulerProvider,
      Provider secondSchedulerProvider, Provider roundProvider, Provider clockProvider) {
    return new GameStoreProvider(module, firstSchedulerProvider, secondSchedulerProvider, roundProvider, clockProvider);
  }

  /**
   * This static form lets callers that already hold all four dependencies build the store without
   * a provider instance.
   */
  public static ExternalCacheDbTask provideGameStore(ScreenFactory instance, Scheduler scheduler1, Scheduler scheduler2, CacheRepository round, TarotDatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.historyStore(scheduler1, scheduler2, round, helper));
  }

  @Override
  public ExternalCacheDbTask get() {
    // clockProvider must yield a TarotDatabaseHelper and roundProvider a CacheRepository. The casts decide
    // the types, not the field names, and a mismatch throws ClassCastException here. The two
    // schedulers are matched only by position.
    return provideGameStore(module, (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (CacheRepository) roundProvider.get(), (TarotDatabaseHelper) clockProvider.get());
  }
}
