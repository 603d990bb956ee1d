package app.di3;

import app.ui.newround.RoundView;
import q7.b_2;
import x8.a_2;

public abstract class ThemeModule implements a_2 {
  /**
   * Exposes AppModule.provideTheme as a RoundView; holds no state.
   */
  public static RoundView provideTheme(AppModule instance) {
    return b_2.d((instance.provideTheme()));
  }
}
