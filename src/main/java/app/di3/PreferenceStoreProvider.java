/*
 * Each get() reads one Scheduler and passes it to newRoundsRepository, so whether repositories are
 * shared depends on that factory method and on the scheduler provider, not on this class.
 */
package app.di3;

import app.data.repository.RoundsRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a RoundsRepository through RepositoryFactory.newRoundsRepository with one scheduler.
 */
public final class PreferenceStoreProvider implements Provider {
  private final RepositoryFactory module;

  /**
   * Must yield a Scheduler. Anything else fails the cast in get() with ClassCastException.
   */
  private final Provider schedulerProvider;

  public PreferenceStoreProvider(RepositoryFactory module, Provider schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static PreferenceStoreProvider create(RepositoryFactory module,
      Provider schedulerProvider) {
    return new PreferenceStoreProvider(module, schedulerProvider);
  }

  /**
   * Rejects a null repository with NullPointerException.
   */
  public static RoundsRepository provideSettingsPreferences(RepositoryFactory instance,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.newRoundsRepository(scheduler));
  }

  @Override
  public RoundsRepository get() {
    return provideSettingsPreferences(module, (Scheduler) schedulerProvider.get());
  }
}
