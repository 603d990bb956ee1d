package app.di3;

import javax.inject.Provider;
import consent.ConsentPresenter;
import dagger.internal.Preconditions;

public abstract class StatsRepositoryFactory implements Provider {
  /**
   * Static only. It returns the ConsentPresenter built by provideConsentPresenter.
   */
  public static ConsentPresenter provideStatsRepository(AppModule2 module) {
    return Preconditions.checkNotNull(module.provideConsentPresenter());
  }
}
