/*
 * Supplies a PlayersRepository. Each get() reads one Scheduler and passes it to
 * RepositoryFactory.newPlayerRepository, throwing NullPointerException if the factory returns
 * null. Nothing is cached here.
 */
package app.di3;

import app.data.repository.PlayersRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsStoreProvider2 implements Provider {
  private final RepositoryFactory module;

  /**
   * Must yield a Scheduler. Another type fails the cast in get() with ClassCastException.
   */
  private final Provider schedulerProvider;

  public SettingsStoreProvider2(RepositoryFactory module, Provider schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static SettingsStoreProvider2 create(RepositoryFactory module,
      Provider schedulerProvider) {
    return new SettingsStoreProvider2(module, schedulerProvider);
  }

  /**
   * Has the same shape as PreferenceStoreProvider.provideSettingsPreferences, but builds the
   * players repository.
   */
  public static PlayersRepository provideSettingsStore(RepositoryFactory instance, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.newPlayerRepository(scheduler));
  }

  @Override
  public PlayersRepository get() {
    return provideSettingsStore(module, (Scheduler) schedulerProvider.get());
  }
}
