package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import ui.gamestats.GameStatsComponent;

/**
 * Abstract and never instantiated. The static method forwards to
 * AppModule.provideGameStatsComponent and rejects null.
 */
public abstract class ScoreFormatterModule implements Provider {
  public static GameStatsComponent provideScoreFormatter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameStatsComponent());
  }
}
