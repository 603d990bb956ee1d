/*
 * Builds presenters for backup export and import, consent, game broadcast, history, management,
 * games following and theme. Each provide method returns a new object on every call and caches
 * nothing, so any sharing of instances is left to whoever calls it. Factories such as
 * GameStoreFactory and HistoryRepositoryFactory call these methods and put the result through a
 * null check.
 */
package app.di3;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.fragment.history.GamePresenter;

import app.backup.DbExportActions;
import app.backup.DbExportPresenter;
import app.backup.DbImportActions;
import app.backup.DbImportPresenter;
import app.history.presenter.CopyGamePresenter;
import app.presenter.gamebroadcast.GameBroadcastPresenter;
import app.presenter.gamebroadcast.GameBroadcastPresenterContract;
import app.scoring.GetGameSummaryUseCase;
import theme.ThemePresenterContract;
import theme.ThemePresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import app.invitation.GamesFollowingContract;
import app.invitation.GamesFollowingPresenter;
import consent.ConsentPresenter;
import consent.ConsentPresenterImpl;
import management.ManagementPresenter;
import management.ManagementPresenterImpl;

public class AppModule2 {
  private final ScoreApp app;

  /**
   * The constructor rejects a null ScoreApp before storing it.
   */
  public AppModule2(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    this.app = scoreApp;
  }

  /**
   * Returns a new DbExportPresenter on each call; HistoryRepositoryFactory reaches it.
   */
  public final DbExportActions provideDbExportActions() {
    return new DbExportPresenter();
  }

  /**
   * Builds the import presenter, which GameStoreFactory reaches.
   */
  public final DbImportActions provideDbImportActions() {
    return new DbImportPresenter();
  }

  /**
   * Builds the consent presenter, which StatsRepositoryFactory reaches.
   */
  public final ConsentPresenter provideConsentPresenter() {
    return new ConsentPresenterImpl();
  }

  public final GameBroadcastPresenterContract provideGameBroadcastPresenter() {
    return new GameBroadcastPresenter();
  }

  /**
   * This is the only method here that takes an argument. It checks the use case for null and
   * passes it to CopyGamePresenter, which callers see only as a GamePresenter.
   */
  public final GamePresenter provideHistoryPresenter(GetGameSummaryUseCase loadGamesUseCase) {
    Intrinsics.checkNotNullParameter(loadGamesUseCase, "loadGamesUseCase");
    return new CopyGamePresenter(loadGamesUseCase);
  }

  public final ManagementPresenter provideManagementPresenter() {
    return new ManagementPresenterImpl();
  }

  public final GamesFollowingContract provideGamesFollowingPresenter() {
    return new GamesFollowingPresenter();
  }

  public final ThemePresenterContract provideThemePresenter() {
    return new ThemePresenterImpl();
  }
}
