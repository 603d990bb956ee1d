/*
 * Gathers, in one interface, the single-argument inject entry points for the app's activities,
 * fragments, custom views, view holders, presenters, repositories and helpers. Every method is
 * named inject, returns nothing and takes one already created object, so any effect it has must
 * come through that argument or state outside the call. Methods marked @Override repeat a
 * declaration from AppComponent. The unmarked ones exist only on this subtype.
 */
package net.weltanex.belotescore.internal.components;

import app.adapters.DraggableRoundScoreAdapter;
import app.adapters.GameStatsViewHolder;
import app.adapters.PlayerNameFieldView;

import input.RoundInput;

import app.ui.scoreboard.RemoteScoreBoardPresenterImpl;
import app.ui.scoreboard.ScoreBoardPresenterImpl;

import app.di.RemoteHeaderComponentImpl;
import app.di.ScoreBoardHeaderComponentImpl;

import app.speech.SpeechPresenter;

import form.PlayerCountForm;

import common.ContractInput;

import app.data.repository.GamesRepositoryImpl;
import app.data.repository.GameRepository;
import app.data.repository.PlayersRepositoryImpl;
import app.data.repository.RoundsRepositoryImpl;

import app.ui.gameviews.AbstractHolder;
import app.ui.gameviews.CountChoiceViewHolder;
import app.ui.gameviews.GamePlayerViewHolder;
import app.ui.gameviews.GamePlayerViewHolder2;
import app.ui.gameviews.GameSummaryViewHolder;
import app.ui.gameviews.ProductViewHolder;
import app.ui.gameviews.RoundScoreViewHolder;
import app.ui.gameviews.TarotPlayerNameViewHolder;
import app.ui.gameviews.TarotPlayerRowViewHolder;
import app.ui.gameviews.TeamScoreHolder;
import app.ui.gameviews.TrackingViewHolder;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.AddAPlayerToCurrentGameView;
import net.weltanex.belotescore.ui.custom.DigitScoreInput;
import net.weltanex.belotescore.ui.custom.PlayerGameControlsView;
import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.belotescore.ui.custom.TarotScoreInput;
import net.weltanex.belotescore.ui.custom.UpdateGamePlayersConfigurationView;
import net.weltanex.belotescore.ui.custom.selectors.ContractSelector;
import net.weltanex.belotescore.ui.custom.settings.ContractCalculationParametersView;
import net.weltanex.belotescore.ui.custom.settings.DeclarationsCalculationParametersView;
import net.weltanex.belotescore.ui.custom.settings.KingQueenCountSelector;
import net.weltanex.belotescore.ui.custom.stats.CalledPlayerStatView;
import net.weltanex.belotescore.ui.custom.stats.ContractStatView;
import net.weltanex.belotescore.ui.custom.stats.PetitAuBoutStatView;
import net.weltanex.belotescore.ui.custom.stats.TakerStatView;
import net.weltanex.belotescore.ui.fragment.exportimport.DBExportFragment;
import net.weltanex.belotescore.ui.fragment.exportimport.DBImportFragment;
import net.weltanex.belotescore.ui.fragment.follow.GamesFollowingFragment;
import net.weltanex.belotescore.ui.fragment.followingrequest.FollowingRequestConsentFragment;
import net.weltanex.belotescore.ui.fragment.gamebroadcast.GameBroadcastFragment;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.gamestats.GameStatsFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.belotescore.ui.fragment.playerstatisticsallrounds.PlayerStatisticsAllRoundsFragment;
import net.weltanex.belotescore.ui.fragment.playerstatisticsattackrounds.PlayerStatisticsAttackRoundsFragment;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;
import net.weltanex.belotescore.ui.fragment.rules.RulesFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.RemoteScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboard.ScoreBoardFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.RemoteScoreBoardHeaderFragment;
import net.weltanex.belotescore.ui.fragment.scoreboardheader.ScoreBoardHeaderFragment;
import net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment;
import net.weltanex.belotescore.ui.fragment.speechtoscore.ModalSpeechToScoreFragment;
import net.weltanex.belotescore.ui.fragment.speechtoscoreinit.ModalSpeechRecognitionModuleDownloadFragment;

import app.presenter.gamebroadcast.GameBroadcastPresenter;

import app.injection.AppComponent;

import app.backup.DbExportPresenter;
import app.backup.DbImportPresenter;

import app.invitation.GamesFollowingPresenter;

import ads.billing.PurchaseStatusManager;

import consent.ConsentPresenter;

import management.ManagementPresenter;

import app.ui.playersearch.PlayerSearchPresenter;

import ui.gamestats.GameStatsComponentImpl;

import app.history.presenter.BaseHistoryPresenter;
import app.history.presenter.CopyGamePresenter;

import newgame.NewGamePresenter;

import app.ui.gamemanagement.GameManagementViewImpl;

import app.ui.newround.RoundPresenter;

import app.players.PlayersPresenter;

import app.playerlist.PlayerListPresenter;

import app.manager.NewGameAnalytics;

import app.evvivia.InvitationPresenter;
import app.evvivia.RoomPresenterImpl;

import app.statistics.PlayerStatisticsPresenterImpl;

import app.scoreboard.GamePresenter;
import app.scoreboard.SynchronizedGamePresenterImpl;

import app.quaveza.AttackRoundsPresenter;

import helpers.DialogHelper;

/**
 * Because it extends AppComponent, an ApplicationComponent can be passed anywhere an AppComponent
 * is expected, while the reverse needs a cast or a reference typed as this interface.
 */
public interface ApplicationComponent extends AppComponent {

    void inject(PlayerNameFieldView instance);

    void inject(DraggableRoundScoreAdapter instance);

    void inject(GameStatsViewHolder instance);

    @Override
    void inject(RoundInput roundInput);

    /**
     * The remote and local scoreboard presenters get separate overloads, and Java picks between
     * overloads by the argument's compile-time type, not its runtime class.
     */
    void inject(RemoteScoreBoardPresenterImpl instance);

    void inject(ScoreBoardPresenterImpl instance);

    void inject(RemoteHeaderComponentImpl instance);

    void inject(ScoreBoardHeaderComponentImpl instance);

    void inject(SpeechPresenter instance);

    void inject(PlayerCountForm instance);

    void inject(ContractInput contractInput);

    void inject(GamesRepositoryImpl instance);

    /**
     * If GamesRepositoryImpl is a subtype of GameRepository, an argument typed GamesRepositoryImpl
     * binds to the overload above and one typed GameRepository binds here, since the most specific
     * applicable overload wins at compile time.
     */
    @Override
    void inject(GameRepository instance);

    void inject(PlayersRepositoryImpl repository);

    void inject(RoundsRepositoryImpl instance);

    /**
     * Inherited from AppComponent, so a caller that only knows the parent interface can inject a
     * PlayerSearchPresenter.
     */
    @Override
    void inject(PlayerSearchPresenter target);

    void inject(TarotPlayerNameViewHolder viewHolder);

    void inject(GamePlayerViewHolder viewHolder);

    void inject(TarotPlayerRowViewHolder viewHolder);

    void inject(GameSummaryViewHolder viewHolder);

    void inject(RoundScoreViewHolder viewHolder);

    void inject(TeamScoreHolder viewHolder);

    void inject(CountChoiceViewHolder viewHolder);

    /**
     * An object passed through a variable typed AbstractHolder reaches this overload even when its
     * runtime class has its own overload above, because overloads are not chosen by dynamic
     * dispatch.
     */
    void inject(AbstractHolder viewHolder);

    /**
     * Unlike the GamePlayerViewHolder overload, this one is part of the parent contract and is
     * reachable through an AppComponent reference.
     */
    @Override
    void inject(GamePlayerViewHolder2 viewHolder);

    @Override
    void inject(ProductViewHolder viewHolder);

    @Override
    void inject(TrackingViewHolder viewHolder);

    @Override
    void inject(DialogHelper helper);

    @Override
    void inject(ScoreApp application);

    @Override
    void inject(GameManagementActivity activity);

    void inject(PlayerStatisticsActivity activity);

    @Override
    void inject(RemoteScoreBoardActivity activity);

    @Override
    void inject(ScoreBoardActivity activity);

    /**
     * Among the ui.custom views listed from here to TakerStatView, only
     * StickyHintAutoCompleteTextView is also declared in AppComponent, and the rest are local to
     * this interface.
     */
    void inject(AddAPlayerToCurrentGameView view);

    void inject(DigitScoreInput view);

    void inject(PlayerGameControlsView view);

    @Override
    void inject(StickyHintAutoCompleteTextView view);

    void inject(TarotScoreInput view);

    void inject(UpdateGamePlayersConfigurationView view);

    void inject(ContractSelector view);

    void inject(ContractCalculationParametersView view);

    void inject(DeclarationsCalculationParametersView view);

    void inject(KingQueenCountSelector view);

    /**
     * None of the four stat-view overloads overrides a parent method.
     */
    void inject(CalledPlayerStatView view);

    void inject(ContractStatView view);

    void inject(PetitAuBoutStatView view);

    void inject(TakerStatView view);

    @Override
    void inject(DBExportFragment instance);

    @Override
    void inject(DBImportFragment instance);

    @Override
    void inject(GamesFollowingFragment instance);

    @Override
    void inject(FollowingRequestConsentFragment instance);

    @Override
    void inject(GameBroadcastFragment instance);

    @Override
    void inject(GameManagementFragment instance);

    /**
     * Declared here only, like the scoreboard, header and speech fragment overloads below.
     */
    void inject(GameStatsFragment instance);

    @Override
    void inject(GameHistoryFragment instance);

    @Override
    void inject(NewGameFragment instance);

    void inject(RoundFragment instance);

    void inject(PlayersFragment instance);

    void inject(PlayerStatisticsAllRoundsFragment instance);

    void inject(PlayerStatisticsAttackRoundsFragment instance);

    @Override
    void inject(RemoveAdsFragment instance);

    @Override
    void inject(RulesFragment instance);

    void inject(RemoteScoreBoardFragment instance);

    void inject(ScoreBoardFragment instance);

    void inject(RemoteScoreBoardHeaderFragment instance);

    void inject(ScoreBoardHeaderFragment instance);

    @Override
    void inject(DarkModeDialogFragmentCompat instance);

    @Override
    void inject(ScorePreferenceFragment instance);

    /**
     * Both speech fragments, and SpeechPresenter above, are injectable only through this
     * interface.
     */
    void inject(ModalSpeechToScoreFragment instance);

    void inject(ModalSpeechRecognitionModuleDownloadFragment instance);

    /**
     * Both backup presenters are declared in AppComponent as well, so they can be injected through
     * either interface type.
     */
    @Override
    void inject(DbExportPresenter dbExportPresenter);

    @Override
    void inject(DbImportPresenter dbImportPresenter);

    @Override
    void inject(GamesFollowingPresenter gamesFollowingPresenter);

    @Override
    void inject(PurchaseStatusManager purchaseStatusManager);

    @Override
    void inject(ConsentPresenter consentPresenter);

    @Override
    void inject(GameBroadcastPresenter gameBroadcastPresenter);

    @Override
    void inject(ManagementPresenter instance);

    void inject(GameStatsComponentImpl instance);

    @Override
    void inject(BaseHistoryPresenter historyPresenter);

    @Override
    void inject(CopyGamePresenter copyGamePresenter);

    @Override
    void inject(NewGamePresenter instance);

    @Override
    void inject(GameManagementViewImpl instance);

    /**
     * From here to NewGameAnalytics, none of the overloads appears in AppComponent.
     */
    void inject(RoundPresenter roundPresenter);

    void inject(PlayersPresenter playersPresenter);

    void inject(PlayerListPresenter playerListPresenter);

    void inject(NewGameAnalytics newGameAnalytics);

    @Override
    void inject(InvitationPresenter instance);

    @Override
    void inject(RoomPresenterImpl roomPresenter);

    /**
     * Local overload, while the room and invitation presenters just above are inherited from
     * AppComponent.
     */
    void inject(PlayerStatisticsPresenterImpl instance);

    void inject(SynchronizedGamePresenterImpl instance);

    /**
     * If SynchronizedGamePresenterImpl is a subtype of GamePresenter, a reference typed
     * GamePresenter lands here even for a synchronized instance.
     */
    void inject(GamePresenter instance);

    void inject(AttackRoundsPresenter attackRoundsPresenter);
}
