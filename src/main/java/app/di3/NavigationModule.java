package app.di3;

import app.di.RemoteHeaderComponent;
import q7.b_2;
import x8.a_2;

public abstract class NavigationModule implements a_2 {
  /**
   * Exposes AppModule.provideHistory as a RemoteHeaderComponent; holds no state.
   */
  public static RemoteHeaderComponent provideNavigation(AppModule instance) {
    return b_2.d((instance.provideHistory()));
  }
}
