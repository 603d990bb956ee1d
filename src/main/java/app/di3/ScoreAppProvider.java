/*
 * Supplies the application object from AppContextModule.provideApplication. The module is asked
 * again on every get(), and a null result throws NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.weltanex.belotescore.ScoreApp;

public final class ScoreAppProvider implements Provider {
  private final AppContextModule module;

  public ScoreAppProvider(AppContextModule module) {
    this.module = module;
  }

  public static ScoreAppProvider create(AppContextModule module) {
    return new ScoreAppProvider(module);
  }

  /**
   * This static form lets a caller holding only a module get the application without building a
   * provider.
   */
  public static ScoreApp provideScoreApp(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }

  @Override
  public ScoreApp get() {
    return provideScoreApp(module);
  }
}
