/*
 * Builds a DatabaseCacheTask by fetching two schedulers, a CacheRepository and a
 * TarotDatabaseHelper from its providers on each get() and handing them to
 * ScreenFactory.archiveStore. Nothing is cached in this class, and a null from archiveStore raises
 * NullPointerException.
 */
package app.di3;

import app.storage.DatabaseCacheTask;
import dagger.internal.Preconditions;
import database.TarotDatabaseHelper;
import javax.inject.Provider;
import repository.CacheRepository;
import io.reactivex.rxjava3.core.Scheduler;

public final class PlayerStoreProvider implements Provider {
  private final ScreenFactory module;

  /**
   * Fills scheduler1 of archiveStore; secondSchedulerProvider fills scheduler2.
   */
  private final Provider firstSchedulerProvider;

  private final Provider secondSchedulerProvider;

  /**
   * Must yield the CacheRepository that is passed as round.
   */
  private final Provider ruleProvider;

  /**
   * Must yield the TarotDatabaseHelper.
   */
  private final Provider clockProvider;

  public PlayerStoreProvider(ScreenFactory module, Provider firstSchedulerProvider,
      Provider secondSchedulerProvider, Provider ruleProvider, Provider clockProvider) {
    this.module = module;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.ruleProvider = ruleProvider;
    this.clockProvider = clockProvider;
  }

  public static PlayerStoreProvider create(ScreenFactory module, Provider firstSchedulerProvider,
      Provider secondSchedulerProvider, Provider ruleProvider, Provider clockProvider) {
    return new PlayerStoreProvider(module, firstSchedulerProvider, secondSchedulerProvider, ruleProvider, clockProvider);
  }

  /**
   * Takes the same inputs as GameStoreProvider.provideGameStore but calls archiveStore instead of
   * historyStore, so the two providers differ only in which factory method runs.
   */
  public static DatabaseCacheTask providePlayerStore(ScreenFactory instance, Scheduler scheduler1,
      Scheduler scheduler2, CacheRepository round, TarotDatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.archiveStore(scheduler1, scheduler2, round, helper));
  }

  @Override
  public DatabaseCacheTask get() {
    // ruleProvider must yield a CacheRepository and clockProvider a TarotDatabaseHelper. The casts decide,
    // so a mis-wiring throws ClassCastException here. Swapping the scheduler providers compiles
    // silently.
    return providePlayerStore(module, (Scheduler) firstSchedulerProvider.get(), (Scheduler) secondSchedulerProvider.get(), (CacheRepository) ruleProvider.get(), (TarotDatabaseHelper) clockProvider.get());
  }
}
