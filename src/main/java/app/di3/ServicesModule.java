package app.di3;

import app.ui.gamemanagement.GameManagementView;
import q7.b_2;
import x8.a_2;

public abstract class ServicesModule implements a_2 {
  /**
   * Passes through provideRules, so each call yields a new GameManagementViewImpl.
   */
  public static GameManagementView provideServices(AppServicesModule instance) {
    return b_2.d((instance.provideRules()));
  }
}
