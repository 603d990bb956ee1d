package app.di3;

import app.quaveza.AttackRoundsPresenterContract;
import q7.b_2;
import x8.a_2;

public abstract class SettingsModule implements a_2 {
  /**
   * Exposes AppModule.provideTimer as an AttackRoundsPresenterContract; holds no state.
   */
  public static AttackRoundsPresenterContract provideSettings(AppModule instance) {
    return b_2.d((instance.provideTimer()));
  }
}
