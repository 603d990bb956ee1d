package app.di3;

import inject.Provider;
import consent.ConsentPresenter;
import preconditions.Preconditions;

public abstract class StatsRepositoryFactory implements Provider {
  /**
   * Static only. It returns the ConsentPresenter built by provideSettingsRepository.
   */
  public static ConsentPresenter provideStatsRepository(AppModule2 module) {
    return Preconditions.checkNotNull(module.provideSettingsRepository());
  }
}
