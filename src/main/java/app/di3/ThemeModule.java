package app.di3;

import app.ui.newround.RoundView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ThemeModule implements Provider {
  /**
   * Exposes AppModule.provideRoundPresenter as a RoundView; holds no state.
   */
  public static RoundView provideTheme(AppModule instance) {
    return Preconditions.checkNotNullFromProvides((instance.provideRoundPresenter()));
  }
}
