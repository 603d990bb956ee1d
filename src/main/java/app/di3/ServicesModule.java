package app.di3;

import app.ui.gamemanagement.GameManagementView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ServicesModule implements Provider {
  /**
   * Passes through provideGameManagementView, so each call yields a new GameManagementViewImpl.
   */
  public static GameManagementView provideServices(AppServicesModule instance) {
    return Preconditions.checkNotNullFromProvides((instance.provideGameManagementView()));
  }
}
