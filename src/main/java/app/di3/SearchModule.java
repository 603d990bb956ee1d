/*
 * Builds the player search presenter from two find use cases. It checks each one for null and
 * returns a new PlayerSearchPresenter on every call.
 */
package app.di3;

import net.weltanex.belotescore.ScoreApp;

import app.scoring.FindPlayerByNameUseCase;
import app.scoring.FindPlayersUseCase;
import app.ui.playersearch.PlayerSearchPresenter;
import app.ui.playersearch.PlayerSearchPresenterView;
import kotlin.jvm.internal.Intrinsics;

public class SearchModule {
  private final ScoreApp app;

  /**
   * The constructor rejects a null ScoreApp before storing it.
   */
  public SearchModule(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    this.app = scoreApp;
  }

  /**
   * The second argument, named searchRecentPlayersUseCase, is a FindPlayerByNameUseCase and goes
   * to the presenter second.
   */
  public final PlayerSearchPresenterView provideSearchPresenter(FindPlayersUseCase searchPlayersUseCase, FindPlayerByNameUseCase searchRecentPlayersUseCase) {
    Intrinsics.checkNotNullParameter(searchPlayersUseCase, "searchPlayersUseCase");
    Intrinsics.checkNotNullParameter(searchRecentPlayersUseCase, "searchRecentPlayersUseCase");
    return new PlayerSearchPresenter(searchPlayersUseCase, searchRecentPlayersUseCase);
  }
}
