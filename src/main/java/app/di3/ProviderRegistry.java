package app.di3;

import app.players.PlayersView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ProviderRegistry implements Provider {
  /**
   * Passes through providePlayersView, so each call yields a new PlayersPresenter.
   */
  public static PlayersView provideRegistry(AppServicesModule instance) {
    return Preconditions.checkNotNullFromProvides((instance.providePlayersView()));
  }
}
