/*
 * Static bridge from AppModule's player-list presenter to the PlayerListView type the graph
 * injects.
 */
package app.di3;

import app.playerlist.PlayerListView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ReaderModule implements Provider {
  /**
   * Exposes AppModule.providePlayerListPresenter as a PlayerListView; holds no state.
   */
  public static PlayerListView provideReader(AppModule instance) {
    // Throws NullPointerException if the presenter is null.
    return Preconditions.checkNotNullFromProvides((instance.providePlayerListPresenter()));
  }
}
