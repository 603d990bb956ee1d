/*
 * Builds the presentation-layer objects. Each provide method constructs a new concrete
 * implementation and returns it under its interface type, so nothing is shared between calls or
 * between callers. The module keeps no state, and the ScoreApp passed in is only checked for null.
 * Three of its methods are also reached through static forwarding modules, which add a null check
 * on the result.
 */
package app.di3;

import app.quaveza.AttackRoundsPresenter;
import app.quaveza.AttackRoundsPresenterContract;
import app.di.RemoteHeaderComponent;
import app.di.RemoteHeaderComponentImpl;
import app.di.ScoreBoardHeaderComponent;
import app.di.ScoreBoardHeaderComponentImpl;
import app.playerlist.PlayerListPresenter;
import app.playerlist.PlayerListView;
import app.speech.SpeechPresenter;
import app.statistics.PlayerStatisticsPresenter;
import app.statistics.PlayerStatisticsPresenterImpl;
import app.ui.newround.RoundPresenter;
import app.ui.newround.RoundView;
import app.ui.scoreboard.RemoteScoreBoardPresenter;
import app.ui.scoreboard.RemoteScoreBoardPresenterImpl;
import app.ui.scoreboard.ScoreBoardPresenter;
import app.ui.scoreboard.ScoreBoardPresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.fragment.speechtoscore.SpeechToScorePresenter;
import newgame.NewGamePresenter;
import newgame.NewGamePresenterImpl;
import settings.SettingsComponent;
import settings.SettingsComponentImpl;
import ui.gamestats.GameStatsComponent;
import ui.gamestats.GameStatsComponentImpl;

public class AppModule {
  /**
   * Throws NullPointerException naming "scoreApp" when given null. The argument is not stored, so
   * no provide method depends on it.
   */
  public AppModule(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
  }

  /**
   * ScoreFormatterModule reaches this through provideGameStatsComponent, BroadcastModule through
   * provideNewGamePresenter and ReviewModule through providePlayerStatisticsPresenter.
   */
  public final GameStatsComponent provideGameStatsComponent() {
    return new GameStatsComponentImpl();
  }

  public final NewGamePresenter provideNewGamePresenter() {
    return new NewGamePresenterImpl();
  }

  public final PlayerStatisticsPresenter providePlayerStatisticsPresenter() {
    return new PlayerStatisticsPresenterImpl();
  }

  public final AttackRoundsPresenterContract provideAttackRoundsPresenter() {
    return new AttackRoundsPresenter();
  }

  /**
   * The return type is PlayerListView although the object built is a PlayerListPresenter, so
   * callers see only the view interface.
   */
  public final PlayerListView providePlayerListPresenter() {
    return new PlayerListPresenter();
  }

  public final RemoteHeaderComponent provideRemoteHeaderComponent() {
    return new RemoteHeaderComponentImpl();
  }

  public final RemoteScoreBoardPresenter provideRemoteScoreBoardPresenter() {
    return new RemoteScoreBoardPresenterImpl();
  }

  /**
   * Follows the same pattern: a RoundPresenter is handed out typed as RoundView.
   */
  public final RoundView provideRoundPresenter() {
    return new RoundPresenter();
  }

  public final ScoreBoardHeaderComponent provideScoreBoardHeaderComponent() {
    return new ScoreBoardHeaderComponentImpl();
  }

  public final ScoreBoardPresenter provideScoreBoardPresenter() {
    return new ScoreBoardPresenterImpl();
  }

  public final SettingsComponent provideSettingsComponent() {
    return new SettingsComponentImpl();
  }

  /**
   * The SpeechPresenter is exposed only as SpeechToScorePresenter. Each call yields a separate
   * presenter.
   */
  public final SpeechToScorePresenter provideSpeechToScore() {
    return new SpeechPresenter();
  }
}
