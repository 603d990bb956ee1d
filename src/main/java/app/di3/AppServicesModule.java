/*
 * Builds the game-management and players screen objects; each provide call constructs a fresh
 * instance, so nothing is shared unless a caller keeps the result.
 */
package app.di3;

import app.players.PlayersPresenter;
import app.players.PlayersView;
import app.ui.gamemanagement.GameManagementView;
import app.ui.gamemanagement.GameManagementViewImpl;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;

public class AppServicesModule {
  private final ScoreApp app;

  public AppServicesModule(ScoreApp scoreApp) {
    // Throws at construction if scoreApp is null.
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    app = scoreApp;
  }

  public final GameManagementView provideGameManagementView() {
    return new GameManagementViewImpl();
  }

  public final PlayersView providePlayersView() {
    // A PlayersPresenter is returned as the PlayersView.
    return new PlayersPresenter();
  }
}
