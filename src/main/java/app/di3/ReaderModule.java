package app.di3;

import app.playerlist.PlayerListView;
import q7.b_2;
import x8.a_2;

public abstract class ReaderModule implements a_2 {
  /**
   * Exposes AppModule.provideScoreboard as a PlayerListView; holds no state.
   */
  public static PlayerListView provideReader(AppModule instance) {
    return b_2.d((instance.provideScoreboard()));
  }
}
