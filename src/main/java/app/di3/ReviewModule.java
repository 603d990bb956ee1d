package app.di3;

import app.statistics.PlayerStatisticsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Abstract and never instantiated. The static method forwards to
 * AppModule.providePlayerStatisticsPresenter and rejects null.
 */
public abstract class ReviewModule implements Provider {
  public static PlayerStatisticsPresenter provideReview(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStatisticsPresenter());
  }
}
