package app.di3;

import app.players.PlayersView;
import q7.b_2;
import x8.a_2;

public abstract class ProviderRegistry implements a_2 {
  /**
   * Passes through provideScoring, so each call yields a new PlayersPresenter.
   */
  public static PlayersView provideRegistry(AppServicesModule instance) {
    return b_2.d((instance.provideScoring()));
  }
}
