/*
 * Declares one contract for handing application objects to an injector. Each method takes a single
 * instance of one of these types: a repository, presenter, view holder, activity, fragment, custom
 * view, billing manager or the application class. The interface holds no state and has no default
 * bodies, so what a call does depends entirely on the implementing class. A caller needs only a
 * reference to that implementation and an object of one of the listed types. Nothing here requires
 * the calls to happen in any particular order.
 */
package app.injection;

import app.data.repository.GameRepository;
import app.data.repository.GamesRepositoryImpl;

import helpers.DialogHelper;

import input.RoundInput;

import app.ads.AdsPresenter;

import app.helpers.HelperPresenter;

import app.ui.gameviews.GamePlayerViewHolder2;
import app.ui.gameviews.ProductViewHolder;
import app.ui.gameviews.TrackingViewHolder;

import app.ui.playersearch.PlayerSearchPresenter;

import app.backup.DbExportPresenter;
import app.backup.DbImportPresenter;

import app.invitation.GamesFollowingPresenter;

import ads.billing.PurchaseStatusManager;

import consent.ConsentPresenter;

import app.presenter.gamebroadcast.GameBroadcastPresenter;

import management.ManagementPresenter;

import app.history.presenter.BaseHistoryPresenter;
import app.history.presenter.CopyGamePresenter;

import newgame.NewGamePresenter;

import app.ui.gamemanagement.GameManagementViewImpl;

import app.evvivia.InvitationPresenter;
import app.evvivia.RoomPresenterImpl;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.belotescore.ui.fragment.exportimport.DBExportFragment;
import net.weltanex.belotescore.ui.fragment.exportimport.DBImportFragment;
import net.weltanex.belotescore.ui.fragment.follow.GamesFollowingFragment;
import net.weltanex.belotescore.ui.fragment.followingrequest.FollowingRequestConsentFragment;
import net.weltanex.belotescore.ui.fragment.gamebroadcast.GameBroadcastFragment;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.newgame.NewGameFragment;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;
import net.weltanex.belotescore.ui.fragment.rules.RulesFragment;
import net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat;
import net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment;

/**
 * All 40 methods share the name inject and return void. The parameter type alone selects which
 * method runs, and a call gives back no result to check.
 */
public interface AppComponent {
    void inject(AdsPresenter adsPresenter);

    /**
     * Java picks among these overloads by the argument's declared type at compile time, not by its
     * runtime class. A variable typed as an interface therefore reaches the interface overload
     * even when it holds a more specific object.
     */
    void inject(GamesRepositoryImpl gamesRepositoryImpl);

    /**
     * Because this overload takes the interface type, any class passed through a variable of that
     * type lands here unless the caller's variable is typed more narrowly.
     */
    void inject(GameRepository gameRepository);

    void inject(RoundInput roundInput);

    void inject(DialogHelper dialogHelper);

    void inject(PlayerSearchPresenter playerSearchPresenter);

    void inject(GamePlayerViewHolder2 gamePlayerViewHolder2);

    void inject(ProductViewHolder productViewHolder);

    void inject(TrackingViewHolder trackingViewHolder);

    void inject(HelperPresenter helperPresenter);

    void inject(ScoreApp scoreApp);

    void inject(GameManagementActivity gameManagementActivity);

    void inject(RemoteScoreBoardActivity remoteScoreBoardActivity);

    void inject(ScoreBoardActivity scoreBoardActivity);

    /**
     * A custom text view sits in the list beside screens and presenters. Any object type, not only
     * Android components, can be passed in as long as it has its own overload.
     */
    void inject(StickyHintAutoCompleteTextView stickyHintAutoCompleteTextView);

    void inject(DBExportFragment dBExportFragment);

    void inject(DBImportFragment dBImportFragment);

    void inject(GamesFollowingFragment gamesFollowingFragment);

    void inject(FollowingRequestConsentFragment followingRequestConsentFragment);

    void inject(GameBroadcastFragment gameBroadcastFragment);

    void inject(GameManagementFragment gameManagementFragment);

    void inject(GameHistoryFragment gameHistoryFragment);

    void inject(NewGameFragment newGameFragment);

    void inject(RemoveAdsFragment removeAdsFragment);

    void inject(RulesFragment rulesFragment);

    void inject(DarkModeDialogFragmentCompat darkModeDialogFragmentCompat);

    void inject(ScorePreferenceFragment scorePreferenceFragment);

    /**
     * Presenters for export and import have their own entries apart from their fragments, so each
     * side must be passed in separately to receive whatever the implementation provides.
     */
    void inject(DbExportPresenter dbExportPresenter);

    void inject(DbImportPresenter dbImportPresenter);

    void inject(GamesFollowingPresenter gamesFollowingPresenter);

    void inject(PurchaseStatusManager purchaseStatusManager);

    void inject(ConsentPresenter consentPresenter);

    void inject(GameBroadcastPresenter gameBroadcastPresenter);

    void inject(ManagementPresenter managementPresenter);

    void inject(BaseHistoryPresenter baseHistoryPresenter);

    void inject(CopyGamePresenter copyGamePresenter);

    void inject(NewGamePresenter newGamePresenter);

    void inject(GameManagementViewImpl gameManagementViewImpl);

    void inject(InvitationPresenter invitationPresenter);

    void inject(RoomPresenterImpl roomPresenterImpl);
}
