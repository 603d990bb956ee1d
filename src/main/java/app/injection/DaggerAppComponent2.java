/*
 * Builds the app's object graph in a fixed order. Builder collects the modules and build() fills
 * in defaults or rejects missing ones. The constructor then stores the modules, and initialize
 * turns the module factories into providers. Each inject method sets a target's fields from those
 * providers, or from private helpers that call a module on every request. Many screens are filled
 * in two steps: a module yields a presenter that is set on the fragment or activity, then read
 * back, cast to a concrete type and passed to that type's inject overload. Private helpers keep
 * the shared presenter bases filled in one place each.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.List;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

import ads.billing.AdsGate;
import ads.billing.BillingManager;
import ads.billing.PurchaseStatusManager;
import app.adapters.AdapterFieldInjector;
import app.adapters.DraggableRoundScoreAdapter;
import app.adapters.GameStatsViewHolder;
import app.adapters.GameStatsViewHolderInjector;
import app.adapters.PlayerNameFieldView;
import app.backup.DbExportPresenter;
import app.backup.DbExportPresenterInjector;
import app.backup.DbImportPresenter;
import app.backup.ExportFragmentInjector;
import app.backup.ImportFragmentInjector;
import app.backup.ImportPresenterInjector;
import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.DaoInjector;
import app.data.repository.GameQueries;
import app.data.repository.GameRepository;
import app.data.repository.GamesObserverQueries;
import app.data.repository.GamesRepositoryImpl;
import app.data.repository.PlayersRepository;
import app.data.repository.PlayersRepositoryImpl;
import app.data.repository.RoundsRepository;
import app.data.repository.RoundsRepositoryImpl;
import app.di.RemoteHeaderComponentImpl;
import app.di.RemoteHeaderFragmentInjector;
import app.di.ScoreBoardHeaderComponentImpl;
import app.di.ScoreBoardHeaderFragmentInjector;
import app.di.TarotHeaderFragmentInjector;
import app.di2.AppDependencies;
import app.di2.AssetsManagerInjector;
import app.di3.ActiveColorProvider;
import app.di3.AdsModule;
import app.di3.AnalyticsModule;
import app.di3.AppContextModule;
import app.di3.AppModule;
import app.di3.AppModule2;
import app.di3.AppServicesModule;
import app.di3.AssetsManagerProvider;
import app.di3.AssetsModule;
import app.di3.AssetsStoreFactory;
import app.di3.BillingClientFactory;
import app.di3.BroadcastConfigModule;
import app.di3.BroadcastModule;
import app.di3.ColorProvider;
import app.di3.DatabaseHelperFactory;
import app.di3.DatabaseModule;
import app.di3.DbSessionProvider;
import app.di3.FirebaseModule;
import app.di3.FirebaseModule2;
import app.di3.FirestoreDaoFactory;
import app.di3.FirestoreInstanceProvider;
import app.di3.FirestoreRepositoryFactory;
import app.di3.GameRepositoryProvider;
import app.di3.GameStoreFactory;
import app.di3.GamesObserverProvider;
import app.di3.HistoryRepositoryFactory;
import app.di3.InvitationPresenterFactory;
import app.di3.ListProvider;
import app.di3.ModuleProvider;
import app.di3.MultiplayerModule;
import app.di3.NavigationModule;
import app.di3.PlayerDaoFactory;
import app.di3.PlayerRepositoryFactory;
import app.di3.PreferenceStoreProvider;
import app.di3.PreferencesFactory;
import app.di3.PreferencesModule;
import app.di3.PreferencesStoreProvider;
import app.di3.ProviderRegistry;
import app.di3.ReaderModule;
import app.di3.RepositoryFactory;
import app.di3.ResourceConfigFactory;
import app.di3.ResourcesProvider;
import app.di3.ReviewModule;
import app.di3.RoundDaoFactory;
import app.di3.RoundInfoProvider;
import app.di3.SchedulerFactory;
import app.di3.SchedulerProvider;
import app.di3.SchedulersModule;
import app.di3.ScoreAppHolder;
import app.di3.ScoreAppProvider;
import app.di3.ScoreCalculatorFactory;
import app.di3.ScoreFormatterModule;
import app.di3.ScreenFactory;
import app.di3.ScreenModule;
import app.di3.SearchModule;
import app.di3.ServiceProvider;
import app.di3.ServicesModule;
import app.di3.SettingsFactory2;
import app.di3.SettingsModule;
import app.di3.SettingsStoreProvider;
import app.di3.SettingsStoreProvider2;
import app.di3.SharedPreferencesProvider;
import app.di3.SpeechToScoreFactory;
import app.di3.StatsRepositoryFactory;
import app.di3.StatusColorFactory;
import app.di3.StatusColorProvider;
import app.di3.StorageInstanceProvider;
import app.di3.StorageRepositoryFactory;
import app.di3.SynchronizedGameFactory;
import app.di3.TeamInfoProvider;
import app.evvivia.InvitationPresenter;
import app.evvivia.InvitationPresenterInjector;
import app.evvivia.RoomPresenterImpl;
import app.evvivia.RoomPresenterInjector;
import app.history.presenter.BaseHistoryPresenter;
import app.history.presenter.BaseHistoryPresenterInjector;
import app.history.presenter.CopyGamePresenter;
import app.history.presenter.CopyGamePresenterInjector;
import app.history.presenter.GameHistoryFragmentInjector;
import app.invitation.GamesFollowingFragmentInjector;
import app.invitation.GamesFollowingPresenter;
import app.invitation.PresenterInjector;
import app.manager.AuthManager;
import app.manager.GameEndAnalytics;
import app.manager.GameSyncController;
import app.manager.NewGameAnalytics;
import app.playerlist.PlayerListPresenter;
import app.players.PlayersPresenter;
import app.presenter.gamebroadcast.GameBroadcastFragmentInjector;
import app.presenter.gamebroadcast.GameBroadcastPresenter;
import app.presenter.gamebroadcast.GameBroadcastPresenterInjector;
import app.quaveza.AttackRoundsPresenter;
import app.scoreboard.GamePresenter;
import app.scoreboard.RemoteScoreBoardInjector;
import app.scoreboard.ReviewPromptBaseInjector;
import app.scoreboard.ScoreBoardActivityInjector;
import app.scoreboard.ScoreBoardInjector;
import app.scoreboard.ScorePresenterBase;
import app.scoreboard.ScorePresenterInjector;
import app.scoreboard.SynchronizedGamePresenterImpl;
import app.speech.ScoreAppInjector;
import app.speech.SpeechFragmentInjector;
import app.speech.SpeechPresenter;
import app.statistics.PlayerStatisticsFragmentInjector;
import app.statistics.PlayerStatisticsPresenterImpl;
import app.statistics.PlayerStatisticsPresenterInjector;
import app.ui.gamemanagement.GameManagementActivityInjector;
import app.ui.gamemanagement.GameManagementViewImpl;
import app.ui.gameviews.AbstractHolder;
import app.ui.gameviews.CountChoiceViewHolder;
import app.ui.gameviews.GamePlayerViewHolder;
import app.ui.gameviews.GamePlayerViewHolder2;
import app.ui.gameviews.GameSummaryViewHolder;
import app.ui.gameviews.ListFieldInjector;
import app.ui.gameviews.ProductViewHolder;
import app.ui.gameviews.ProductViewHolderInjector;
import app.ui.gameviews.RoundScoreViewHolder;
import app.ui.gameviews.RoundScoreViewHolderInjector;
import app.ui.gameviews.TarotPlayerNameViewHolder;
import app.ui.gameviews.TarotPlayerRowViewHolder;
import app.ui.gameviews.TeamScoreHolder;
import app.ui.gameviews.TrackingViewHolder;
import app.ui.gameviews.TrackingViewHolderInjector;
import app.ui.inject.AddAPlayerViewInjector;
import app.ui.inject.DigitScoreInputInjector;
import app.ui.inject.PlayerGameControlsInjector;
import app.ui.inject.StickyHintInjector;
import app.ui.inject.TarotScoreInputInjector;
import app.ui.inject.UpdateGamePlayersViewInjector;
import app.ui.newround.RoundFragmentInjector;
import app.ui.newround.RoundPresenter;
import app.ui.newround.RoundPresenterInjector;
import app.ui.playersearch.PlayerSearchPresenter;
import app.ui.scoreboard.RemoteScoreBoardFragmentInjector;
import app.ui.scoreboard.RemoteScoreBoardPresenterImpl;
import app.ui.scoreboard.RoundUseCaseInjector;
import app.ui.scoreboard.ScoreBoardFragmentInjector;
import app.ui.scoreboard.ScoreBoardPresenterImpl;
import app.ui.scoreboard.TarotScoreBoardFragmentInjector;
import app.di3.Color2;
import common.ContractInput;
import consent.ConsentPresenter;
import database.TarotDatabaseHelper;
import form.PlayerCountForm;
import form.PreferencesInjector;
import repository.CacheRepository;
import helpers.DialogHelper;
import input.RoundInput;
import management.ManagementPresenter;
import merge.MergeTwoPlayersUseCase;
import moduledownload.ModuleDownloadPresenter;
import ad.RemoveAdsPresenter;
import newgame.NewGamePresenter;
import ui.gamestats.GameStatsComponentImpl;
import ui.gamestats.GameStatsFragmentInjector;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.internal.components.ApplicationComponent;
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

/**
 * The application component, written by hand in the shape Dagger generates (no annotations are
 * left to generate it). Bindings go through the app.di3 modules and factories; the database
 * helper, the local and remote repositories, GameSyncController and the app-wide managers are
 * held once each (DoubleCheck), everything else is built on each request. The
 * repositories' constructors inject themselves through ComponentHolder, so they are only built
 * lazily, once AbstractScoreApp.graph holds this component.
 */
public final class DaggerAppComponent2 implements ApplicationComponent {
  /**
   * Kept for the component's life: the factories built in initialize capture these modules, and
   * the private helpers below call their methods directly on each request.
   */
  private final AppContextModule appContextModule;

  private final StatusColorFactory statusColorFactory;

  private final SchedulersModule schedulersModule;

  private final DatabaseModule databaseModule;

  private final AssetsModule assetsModule;

  private final FirebaseModule firebaseModule;

  private final FirebaseModule2 firebaseModule2;

  private final BroadcastConfigModule broadcastConfigModule;

  private final RepositoryFactory repositoryFactory;

  private final AdsModule adsModule;

  private final ScreenFactory screenFactory;

  private final ScreenModule screenModule;

  private final PreferencesModule preferencesModule;

  private final SearchModule searchModule;

  private final AppModule2 appModule2;

  private final AppServicesModule appServicesModule;

  private final AppModule appModule;

  private final MultiplayerModule multiplayerModule;

  /**
   * Not memoized, so each resources() call goes back through the app context module instead of
   * reusing a first result.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Memoized through DoubleCheck, so every target that takes preferences gets the same
   * SharedPreferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Neither scheduler provider is memoized; each ioScheduler() or mainScheduler() call asks the
   * schedulers module again.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * Declared raw, so its results are cast to OnDemandAssetsManager where they are injected:
   * ScoreApp, RoundFragment and the module download presenter. The vosk holder provider is built
   * on this same memoized instance.
   */
  private Provider onDemandAssetsManagerProvider;

  private Provider<TarotDatabaseHelper> tarotDatabaseHelperProvider;

  /**
   * The four local data providers all take the I/O scheduler provider. The field type, not the
   * factory class name in initialize, says which repository each one yields.
   */
  private Provider<GameQueries> gameQueriesProvider;

  private Provider<RoundsRepository> roundsRepositoryProvider;

  private Provider<PlayersRepository> playersRepositoryProvider;

  private Provider<GamesObserverQueries> gamesObserverQueriesProvider;

  private Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private Provider<FirebaseStorage> firebaseStorageProvider;

  /**
   * Backed by the single FirebaseStorage instance; only the export and import presenters' use
   * cases take this repository.
   */
  private Provider<CacheRepository> storageRepositoryProvider;

  private Provider<InvitationSource> invitationSourceProvider;

  private Provider<RoomSource> roomSourceProvider;

  /**
   * One auth manager, shared by the invitation, export, import, broadcast and room presenters and
   * by the game sync controller.
   */
  private Provider<AuthManager> authManagerProvider;

  /**
   * One controller, handed to the game-changing use cases built below, to the invitation and
   * broadcast presenters, and to GamePresenter as its scheduler.
   */
  private Provider<GameSyncController> gameSyncControllerProvider;

  /**
   * One billing manager for ScoreApp, the game management activity, product rows and the
   * remove-ads screen.
   */
  private Provider<BillingManager> billingManagerProvider;

  private Provider<PurchaseStatusManager> purchaseStatusManagerProvider;

  /**
   * Built on the same purchase status provider, so the ads gate and the activities that take a
   * PurchaseStatusManager hold one and the same object.
   */
  private Provider<AdsGate> adsGateProvider;

  private Provider<NewGameAnalytics> newGameAnalyticsProvider;

  private Provider<GameEndAnalytics> gameEndAnalyticsProvider;

  /**
   * Raw like the assets provider; inject(SpeechPresenter) casts its result to
   * VoskRecognizerHolder.
   */
  private Provider voskRecognizerHolderProvider;

  /**
   * Only Builder.build calls this, after checking every required module; initialize runs last.
   */
  private DaggerAppComponent2(AppContextModule appContextModuleParam,
      StatusColorFactory statusColorFactoryParam, SchedulersModule schedulersModuleParam,
      DatabaseModule databaseModuleParam, AssetsModule assetsModuleParam,
      FirebaseModule firebaseModuleParam, FirebaseModule2 firebaseModule2Param,
      BroadcastConfigModule broadcastConfigModuleParam, RepositoryFactory repositoryFactoryParam,
      AdsModule adsModuleParam, ScreenFactory screenFactoryParam, ScreenModule screenModuleParam,
      PreferencesModule preferencesModuleParam, SearchModule searchModuleParam,
      AppModule2 appModule2Param, AppServicesModule appServicesModuleParam,
      AppModule appModuleParam, MultiplayerModule multiplayerModuleParam) {
    this.appContextModule = appContextModuleParam;
    this.statusColorFactory = statusColorFactoryParam;
    this.schedulersModule = schedulersModuleParam;
    this.databaseModule = databaseModuleParam;
    this.assetsModule = assetsModuleParam;
    this.firebaseModule = firebaseModuleParam;
    this.firebaseModule2 = firebaseModule2Param;
    this.broadcastConfigModule = broadcastConfigModuleParam;
    this.repositoryFactory = repositoryFactoryParam;
    this.adsModule = adsModuleParam;
    this.screenFactory = screenFactoryParam;
    this.screenModule = screenModuleParam;
    this.preferencesModule = preferencesModuleParam;
    this.searchModule = searchModuleParam;
    this.appModule2 = appModule2Param;
    this.appServicesModule = appServicesModuleParam;
    this.appModule = appModuleParam;
    this.multiplayerModule = multiplayerModuleParam;
    // Must follow the assignments: initialize passes these module fields to the factories, and if
    // it ran earlier it would pass them null.
    initialize();
  }

  /**
   * The only way in: the constructors of both this class and Builder are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers without calling get on any of them. Order matters, because each line passes
   * provider fields assigned above it. For example, gameSyncControllerProvider takes seven of
   * them, and moving it higher would hand its factory null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.resourcesProvider = ResourcesProvider.create(appContextModule);
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(appContextModule));
    this.ioSchedulerProvider = SchedulerProvider.create(schedulersModule);
    this.mainSchedulerProvider = SchedulerFactory.create(schedulersModule);
    // Memoized before the vosk holder provider, which is built on it at the end of this method.
    this.onDemandAssetsManagerProvider = DoubleCheck.provider(AssetsManagerProvider.create(appContextModule));
    this.tarotDatabaseHelperProvider = DoubleCheck.provider(DatabaseHelperFactory.create(databaseModule));
    // Wrapped in DoubleCheck, so each of the four local repositories is built on its first get and
    // reused afterwards.
    this.gameQueriesProvider = DoubleCheck.provider(GameRepositoryProvider.create(repositoryFactory, ioSchedulerProvider));
    this.roundsRepositoryProvider = DoubleCheck.provider(PreferenceStoreProvider.create(repositoryFactory, ioSchedulerProvider));
    this.playersRepositoryProvider = DoubleCheck.provider(SettingsStoreProvider2.create(repositoryFactory, ioSchedulerProvider));
    this.gamesObserverQueriesProvider = DoubleCheck.provider(GamesObserverProvider.create(repositoryFactory, ioSchedulerProvider));
    // FirebaseFirestore and FirebaseStorage are each memoized, so the remote sources below share
    // one instance of each.
    this.firebaseFirestoreProvider = DoubleCheck.provider(FirestoreInstanceProvider.create(firebaseModule));
    this.firebaseStorageProvider = DoubleCheck.provider(StorageInstanceProvider.create(firebaseModule));
    this.storageRepositoryProvider = DoubleCheck.provider(StorageRepositoryFactory.create(firebaseModule, ioSchedulerProvider, firebaseStorageProvider));
    // Invitations and rooms both read through the same memoized Firestore provider.
    this.invitationSourceProvider = DoubleCheck.provider(FirestoreRepositoryFactory.create(firebaseModule2, ioSchedulerProvider, firebaseFirestoreProvider));
    this.roomSourceProvider = DoubleCheck.provider(FirestoreDaoFactory.create(firebaseModule2, ioSchedulerProvider, firebaseFirestoreProvider));
    this.authManagerProvider = DoubleCheck.provider(ResourceConfigFactory.create(broadcastConfigModule, resourcesProvider));
    // The first get of the controller also builds whichever of the auth manager, game queries,
    // observer queries and the two Firestore sources do not exist yet.
    this.gameSyncControllerProvider = DoubleCheck.provider(ScoreCalculatorFactory.create(firebaseModule2, resourcesProvider, sharedPreferencesProvider, authManagerProvider, gameQueriesProvider, gamesObserverQueriesProvider, invitationSourceProvider, roomSourceProvider));
    this.billingManagerProvider = DoubleCheck.provider(BillingClientFactory.create(adsModule));
    this.purchaseStatusManagerProvider = DoubleCheck.provider(SettingsStoreProvider.create(adsModule, sharedPreferencesProvider));
    this.adsGateProvider = DoubleCheck.provider(PreferencesStoreProvider.create(adsModule, sharedPreferencesProvider, purchaseStatusManagerProvider));
    this.newGameAnalyticsProvider = DoubleCheck.provider(SettingsFactory2.create(preferencesModule));
    this.gameEndAnalyticsProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule));
    // Wraps the memoized assets manager, so the speech recognizer holder and the screens that
    // download assets share one manager.
    this.voskRecognizerHolderProvider = DoubleCheck.provider(AssetsStoreFactory.create(assetsModule, onDemandAssetsManagerProvider));
  }

  /**
   * Asks the module on each call; the component itself does not cache the application.
   */
  private ScoreApp scoreApp() {
    return ScoreAppProvider.provideScoreApp(appContextModule);
  }

  private Resources resources() {
    return resourcesProvider.get();
  }

  private SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  private Scheduler ioScheduler() {
    return ioSchedulerProvider.get();
  }

  private Scheduler mainScheduler() {
    return mainSchedulerProvider.get();
  }

  /**
   * Asked of the colour factory anew on each call; view holders, player controls, the stats
   * fragment and the score-sharing use case take it.
   */
  private List teamColors() {
    return ListProvider.provideList(statusColorFactory);
  }

  /**
   * The four stat views each take all three of these colours.
   */
  private Color2 wonColor() {
    return ActiveColorProvider.provideActiveColor(statusColorFactory);
  }

  private Color2 lostColor() {
    return StatusColorProvider.provideStatusColor(statusColorFactory);
  }

  private Color2 neutralColor() {
    return ColorProvider.provideColor(statusColorFactory);
  }

  /**
   * Each DAO helper builds a new DAO on every call over the one memoized database helper.
   */
  private database.PlayerRepository playerDao() {
    return PlayerDaoFactory.providePlayerDao(databaseModule, tarotDatabaseHelperProvider.get());
  }

  /**
   * Builds its own player DAO through playerDao, separate from the one given to
   * PlayersRepositoryImpl.
   */
  private database.GameRepository gameDao() {
    return PlayerRepositoryFactory.providePlayerRepository(databaseModule, tarotDatabaseHelperProvider.get(), playerDao());
  }

  private database.GamesObserverDao gamesObserverDao() {
    return RoundDaoFactory.provideRoundDao(databaseModule, tarotDatabaseHelperProvider.get());
  }

  private database.PlayerRoundRepository playerRoundDao() {
    return DbSessionProvider.provideDbSession(databaseModule, tarotDatabaseHelperProvider.get());
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the factory returns null. Both the
   * invitation base presenter and InvitationPresenter take this observer.
   */
  private app.usecase.remote.InvitationObserver invitationObserver() {
    return Preconditions.checkNotNullFromProvides(screenFactory.invitationInboxPresenter(invitationSourceProvider.get()));
  }

  /**
   * Serves both the invitation base presenter and RoomPresenterImpl, each getting its own observer
   * over the shared room source.
   */
  private app.usecase.remote.RoomObserver roomObserver() {
    return Preconditions.checkNotNullFromProvides(screenFactory.followingRequestPresenter(roomSourceProvider.get()));
  }

  /**
   * A new task for each call; PlayersPresenter and PlayerListPresenter both take one.
   */
  private app.scoring.PlayerLoadTask playerLoadTask() {
    return Preconditions.checkNotNullFromProvides(screenModule.createPlayerLoadTask(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get()));
  }

  /**
   * Serves the CopyGamePresenter save use case and GamePresenter's game-player use case, both
   * built on the players repository.
   */
  private app.scoring.GameLoadTask gameLoadTask() {
    return Preconditions.checkNotNullFromProvides(screenModule.createGameLoadTask(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get()));
  }

  /**
   * One fresh use case per call, for BaseHistoryPresenter, CopyGamePresenter and GamePresenter.
   */
  private app.scoring.DeleteGameUseCase deleteGameUseCase() {
    return Preconditions.checkNotNullFromProvides(screenFactory.gameScreenPresenter(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get()));
  }

  /**
   * Used for the next-dealer step by both RoundPresenter and GamePresenter; it takes the shared
   * sync controller.
   */
  private app.scoring.SaveGameWithDealerUseCase saveGameWithDealerUseCase() {
    return Preconditions.checkNotNullFromProvides(screenModule.createSaveGameWithDealerUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), gameSyncControllerProvider.get()));
  }

  /**
   * Fills the ScorePresenterBase fields: review prompt resources and preferences first, then three
   * use cases. RemoteScoreBoardActivity, inject(SynchronizedGamePresenterImpl) and
   * inject(GamePresenter) all go through here.
   */
  private void injectScorePresenterBase(ScorePresenterBase instance) {
    ReviewPromptBaseInjector.setResources(instance, resources());
    ReviewPromptBaseInjector.setSharedPreferences(instance, sharedPreferences());
    ScorePresenterInjector.setAddPlayerToGameUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createAddPlayerToGameUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), playersRepositoryProvider.get(), gameSyncControllerProvider.get())));
    ScorePresenterInjector.setPlayerActivityForGameUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createUpdateGamePlayersUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), gameSyncControllerProvider.get())));
    ScorePresenterInjector.setGenerateScoreSharingAssetsUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createScoreShareSource(scoreApp(), teamColors(), ioScheduler(), mainScheduler())));
  }

  /**
   * The same five fields for GamesFollowingFragment's presenter and for
   * inject(GamesFollowingPresenter).
   */
  private void injectInvitationBasePresenter(app.invitation.InvitationBasePresenter instance) {
    PresenterInjector.setAuthenticationManager(instance, authManagerProvider.get());
    PresenterInjector.setGetDefaultPlayerUseCase(instance, Preconditions.checkNotNullFromProvides(screenFactory.playerSettingsPresenter(resources(), ioScheduler(), mainScheduler(), sharedPreferences(), playersRepositoryProvider.get())));
    PresenterInjector.setObserveInvitationUseCase(instance, invitationObserver());
    PresenterInjector.setObserveRecentRoomUseCase(instance, roomObserver());
    PresenterInjector.setRequestAccessUseCase(instance, Preconditions.checkNotNullFromProvides(screenFactory.invitationScreenPresenter(resources(), ioScheduler(), mainScheduler(), invitationSourceProvider.get())));
  }

  @Override
  public void inject(PlayerNameFieldView instance) {
    // PlayerNameFieldView and DraggableRoundScoreAdapter share the same preference injector.
    AdapterFieldInjector.injectSharedPreferences(instance, sharedPreferences());
  }

  @Override
  public void inject(DraggableRoundScoreAdapter instance) {
    AdapterFieldInjector.injectSharedPreferences(instance, sharedPreferences());
  }

  @Override
  public void inject(GameStatsViewHolder instance) {
    GameStatsViewHolderInjector.injectSharedPreferences(instance, sharedPreferences());
    GameStatsViewHolderInjector.injectTeamColors(instance, teamColors());
  }

  @Override
  public void inject(RoundInput roundInput) {
  }

  @Override
  public void inject(RemoteScoreBoardPresenterImpl instance) {
  }

  @Override
  public void inject(ScoreBoardPresenterImpl instance) {
    // ScoreBoardFragment also reaches this after setting and casting its presenter.
    RoundUseCaseInjector.injectRoundUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createRoundLoadTask(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get())));
  }

  @Override
  public void inject(RemoteHeaderComponentImpl instance) {
  }

  @Override
  public void inject(ScoreBoardHeaderComponentImpl instance) {
  }

  @Override
  public void inject(SpeechPresenter instance) {
    ScoreAppInjector.setScoreApp(instance, scoreApp());
    // The raw holder provider needs this cast; the tracing manager is the only use of the game-end
    // analytics provider.
    ScoreAppInjector.setSpeechRecognitionManager(instance, (speech.vosk.VoskRecognizerHolder) voskRecognizerHolderProvider.get());
    ScoreAppInjector.setTracingManager(instance, gameEndAnalyticsProvider.get());
  }

  @Override
  public void inject(PlayerCountForm instance) {
    PreferencesInjector.injectSharedPreferences(instance, sharedPreferences());
  }

  @Override
  public void inject(ContractInput contractInput) {
  }

  @Override
  public void inject(GamesRepositoryImpl instance) {
    // Each repository receives a new DAO over the shared database helper. The DaoInjector overload
    // is chosen by the repository's static type.
    DaoInjector.setDao(instance, gamesObserverDao());
  }

  @Override
  public void inject(GameRepository instance) {
    DaoInjector.setDao(instance, gameDao());
  }

  @Override
  public void inject(PlayersRepositoryImpl repository) {
    DaoInjector.setDao(repository, playerDao());
  }

  @Override
  public void inject(RoundsRepositoryImpl instance) {
    DaoInjector.setDao(instance, playerRoundDao());
  }

  @Override
  public void inject(PlayerSearchPresenter target) {
  }

  @Override
  public void inject(TarotPlayerNameViewHolder viewHolder) {
    // Set as a plain field rather than through an injector class.
    viewHolder.teamColors = teamColors();
  }

  @Override
  public void inject(GamePlayerViewHolder viewHolder) {
  }

  @Override
  public void inject(TarotPlayerRowViewHolder viewHolder) {
    viewHolder.teamColors = teamColors();
  }

  @Override
  public void inject(GameSummaryViewHolder viewHolder) {
  }

  @Override
  public void inject(RoundScoreViewHolder viewHolder) {
    RoundScoreViewHolderInjector.injectSharedPreferences(viewHolder, sharedPreferences());
  }

  @Override
  public void inject(TeamScoreHolder viewHolder) {
    ListFieldInjector.injectTeamColors(viewHolder, teamColors());
  }

  @Override
  public void inject(CountChoiceViewHolder viewHolder) {
  }

  @Override
  public void inject(AbstractHolder viewHolder) {
  }

  @Override
  public void inject(GamePlayerViewHolder2 viewHolder) {
  }

  @Override
  public void inject(ProductViewHolder viewHolder) {
    // The same memoized billing manager that the remove-ads screen uses.
    ProductViewHolderInjector.injectBillingClientLifecycle(viewHolder, billingManagerProvider.get());
  }

  @Override
  public void inject(TrackingViewHolder viewHolder) {
    // Tracking rows share the one new-game analytics instance.
    TrackingViewHolderInjector.injectTrackingManager(viewHolder, newGameAnalyticsProvider.get());
  }

  @Override
  public void inject(DialogHelper helper) {
  }

  @Override
  public void inject(ScoreApp application) {
    // The application receives the memoized assets manager, analytics, billing manager, purchase
    // status, preferences and ads gate, the same objects later handed to screens.
    AssetsManagerInjector.setAssetsManager(application, (net.weltanex.storeservices.business.manager.OnDemandAssetsManager) onDemandAssetsManagerProvider.get());
    AppDependencies.setTrackingManager(application, newGameAnalyticsProvider.get());
    AppDependencies.setBillingClientLifecycle(application, billingManagerProvider.get());
    AppDependencies.setPurchaseStatusManager(application, purchaseStatusManagerProvider.get());
    AppDependencies.setPreferences(application, sharedPreferences());
    AppDependencies.setAppState(application, adsGateProvider.get());
  }

  @Override
  public void inject(GameManagementActivity activity) {
    activity.scoreApp = scoreApp();
    activity.billingClientLifecycle = billingManagerProvider.get();
    activity.sharedPreferences = sharedPreferences();
    activity.purchaseStatusManager = purchaseStatusManagerProvider.get();
    // The view comes from the services module on every injection.
    GameManagementActivityInjector.setView(activity, ServicesModule.provideServices(appServicesModule));
  }

  @Override
  public void inject(PlayerStatisticsActivity activity) {
    activity.scoreApp = scoreApp();
    // Must be set before the next line reads it back. The cast throws ClassCastException if the
    // registry yields anything other than a PlayersPresenter.
    activity.presenter = ProviderRegistry.provideRegistry(appServicesModule);
    inject((PlayersPresenter) activity.presenter);
    activity.purchaseStatusManager = purchaseStatusManagerProvider.get();
    activity.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(RemoteScoreBoardActivity activity) {
    activity.scoreApp = scoreApp();
    activity.purchaseStatusManager = purchaseStatusManagerProvider.get();
    activity.sharedPreferences = sharedPreferences();
    // The presenter is built from the multiplayer module and set first. injectScorePresenterBase
    // then reads it back as SynchronizedGamePresenterImpl and fills only the ScorePresenterBase
    // fields.
    RemoteScoreBoardInjector.setPresenter(activity, SynchronizedGameFactory.provideSynchronizedGame(multiplayerModule, ModuleProvider.provideModule(multiplayerModule)));
    injectScorePresenterBase((SynchronizedGamePresenterImpl) activity.presenter);
  }

  @Override
  public void inject(ScoreBoardActivity activity) {
    activity.scoreApp = scoreApp();
    activity.purchaseStatusManager = purchaseStatusManagerProvider.get();
    activity.sharedPreferences = sharedPreferences();
    // InvitationPresenterFactory's result is passed into ServiceProvider, and the presenter is not
    // filled any further here.
    ScoreBoardActivityInjector.setPresenter(activity, ServiceProvider.provideService(multiplayerModule, InvitationPresenterFactory.provideInvitationPresenter(multiplayerModule)));
  }

  @Override
  public void inject(AddAPlayerToCurrentGameView view) {
    AddAPlayerViewInjector.injectPreferences(view, sharedPreferences());
  }

  @Override
  public void inject(DigitScoreInput view) {
    DigitScoreInputInjector.injectPreferences(view, sharedPreferences());
  }

  @Override
  public void inject(PlayerGameControlsView view) {
    PlayerGameControlsInjector.injectPreferences(view, sharedPreferences());
    PlayerGameControlsInjector.injectTeamColors(view, teamColors());
  }

  @Override
  public void inject(StickyHintAutoCompleteTextView view) {
    // Every view gets a new search presenter built from two new screen presenters, both reading
    // the players repository.
    StickyHintInjector.injectHints(view, Preconditions.checkNotNullFromProvides(searchModule.provideSearchPresenter(Preconditions.checkNotNullFromProvides(screenFactory.playerListPresenter(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get())), Preconditions.checkNotNullFromProvides(screenFactory.playerStatsPresenter(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get())))));
  }

  @Override
  public void inject(TarotScoreInput view) {
    TarotScoreInputInjector.injectPreferences(view, sharedPreferences());
  }

  @Override
  public void inject(UpdateGamePlayersConfigurationView view) {
    UpdateGamePlayersViewInjector.injectPreferences(view, sharedPreferences());
  }

  @Override
  public void inject(ContractSelector view) {
    // The four settings selectors take the shared preferences as a plain field.
    view.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(ContractCalculationParametersView view) {
    view.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(DeclarationsCalculationParametersView view) {
    view.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(KingQueenCountSelector view) {
    view.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(CalledPlayerStatView view) {
    // Each call reads fresh colour values from the factory.
    view.wonColors = wonColor();
    view.lostColors = lostColor();
    view.neutralColors = neutralColor();
  }

  @Override
  public void inject(ContractStatView view) {
    view.wonColors = wonColor();
    view.lostColors = lostColor();
    view.neutralColors = neutralColor();
  }

  @Override
  public void inject(PetitAuBoutStatView view) {
    view.wonColors = wonColor();
    view.lostColors = lostColor();
    view.neutralColors = neutralColor();
  }

  @Override
  public void inject(TakerStatView view) {
    view.wonColors = wonColor();
    view.lostColors = lostColor();
    view.neutralColors = neutralColor();
  }

  @Override
  public void inject(DBExportFragment instance) {
    // The presenter is set through the injector, then read back and cast to DbExportPresenter to
    // receive its auth manager and use cases.
    instance.trackingManager = newGameAnalyticsProvider.get();
    ExportFragmentInjector.setPresenter(instance, HistoryRepositoryFactory.provideHistoryRepository(appModule2));
    inject((DbExportPresenter) instance.presenter);
  }

  @Override
  public void inject(DBImportFragment instance) {
    instance.trackingManager = newGameAnalyticsProvider.get();
    // Same two-step pattern as export, with the import presenter from GameStoreFactory.
    ImportFragmentInjector.setPresenter(instance, GameStoreFactory.provideGameStore(appModule2));
    inject((DbImportPresenter) instance.presenter);
  }

  @Override
  public void inject(GamesFollowingFragment instance) {
    // Set first so the invitation base fields can be filled on the presenter read back from the
    // fragment.
    GamesFollowingFragmentInjector.setPresenter(instance, Preconditions.checkNotNullFromProvides(appModule2.provideGamesFollowingPresenter()));
    injectInvitationBasePresenter((GamesFollowingPresenter) instance.presenter);
  }

  @Override
  public void inject(FollowingRequestConsentFragment instance) {
    // Assigned without any further filling.
    instance.presenter = StatsRepositoryFactory.provideStatsRepository(appModule2);
  }

  @Override
  public void inject(GameBroadcastFragment instance) {
    // Set first because the following call reads the presenter back from the fragment.
    GameBroadcastFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromProvides(appModule2.provideGameBroadcastPresenter()));
    // AppModule2 hands the presenter over unfilled.
    inject((GameBroadcastPresenter) instance.presenter);
  }

  @Override
  public void inject(GameManagementFragment instance) {
  }

  @Override
  public void inject(GameStatsFragment instance) {
    // The component comes from the score formatter module, and the team colours are passed as its
    // entries.
    GameStatsFragmentInjector.setComponent(instance, ScoreFormatterModule.provideScoreFormatter(appModule));
    GameStatsFragmentInjector.setEntries(instance, teamColors());
  }

  @Override
  public void inject(GameHistoryFragment instance) {
    // AppModule2 wraps the game history use case from the screen factory. The result is read back
    // as CopyGamePresenter, whose overload also sets the BaseHistoryPresenter fields.
    GameHistoryFragmentInjector.setPresenter(instance, Preconditions.checkNotNullFromProvides(appModule2.provideHistoryPresenter(Preconditions.checkNotNullFromProvides(screenFactory.gameHistoryPresenter(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get())))));
    // AppModule2 hands the presenter over unfilled.
    inject((CopyGamePresenter) instance.presenter);
  }

  @Override
  public void inject(NewGameFragment instance) {
    // The presenter goes through the same private helper as inject(NewGamePresenter), and the
    // preferences are set after it.
    instance.presenter = BroadcastModule.provideBroadcast(appModule);
    injectNewGamePresenter(instance.presenter);
    instance.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(RoundFragment instance) {
    // Cast from the raw assets provider before the presenter is set and read back as
    // RoundPresenter.
    RoundFragmentInjector.setAssetsManager(instance, (net.weltanex.storeservices.business.manager.OnDemandAssetsManager) onDemandAssetsManagerProvider.get());
    RoundFragmentInjector.setPresenter(instance, Preconditions.checkNotNullFromProvides(appModule.provideRoundPresenter()));
    inject((RoundPresenter) instance.presenter);
    RoundFragmentInjector.setPreferences(instance, sharedPreferences());
  }

  @Override
  public void inject(PlayersFragment instance) {
    // Read back as PlayerListPresenter, which receives resources and its own player load task.
    instance.presenter = ReaderModule.provideReader(appModule);
    inject((PlayerListPresenter) instance.presenter);
  }

  @Override
  public void inject(PlayerStatisticsAllRoundsFragment instance) {
    // Set through the injector, then cast to PlayerStatisticsPresenterImpl for its three
    // statistics use cases.
    PlayerStatisticsFragmentInjector.setPresenter(instance, ReviewModule.provideReview(appModule));
    inject((PlayerStatisticsPresenterImpl) instance.presenter);
  }

  @Override
  public void inject(PlayerStatisticsAttackRoundsFragment instance) {
    // Read back as AttackRoundsPresenter, whose one use case comes from the screen module.
    instance.presenter = SettingsModule.provideSettings(appModule);
    inject((AttackRoundsPresenter) instance.presenter);
  }

  @Override
  public void inject(RemoveAdsFragment instance) {
    // Both fields get the memoized BillingManager. The products the presenter asks for are
    // therefore published on the manager the fragment holds.
    instance.presenter = new RemoveAdsPresenter(billingManagerProvider.get());
    instance.billingClientLifecycle = billingManagerProvider.get();
  }

  @Override
  public void inject(RulesFragment instance) {
  }

  @Override
  public void inject(RemoteScoreBoardFragment instance) {
    TarotScoreBoardFragmentInjector.injectPrefs(instance, sharedPreferences());
    // The presenter comes from the analytics module and is not filled any further here.
    RemoteScoreBoardFragmentInjector.injectPresenter(instance, AnalyticsModule.provideAnalytics(appModule));
  }

  @Override
  public void inject(ScoreBoardFragment instance) {
    TarotScoreBoardFragmentInjector.injectPrefs(instance, sharedPreferences());
    // Presenter first, so the following cast to ScoreBoardPresenterImpl finds it; the app and
    // analytics come after.
    ScoreBoardFragmentInjector.injectPresenter(instance, TeamInfoProvider.provideTeamInfo(appModule));
    inject((ScoreBoardPresenterImpl) instance.presenter);
    ScoreBoardFragmentInjector.injectApp(instance, scoreApp());
    ScoreBoardFragmentInjector.injectAnalytics(instance, newGameAnalyticsProvider.get());
  }

  @Override
  public void inject(RemoteScoreBoardHeaderFragment instance) {
    // Both header fragments share the preference injector and differ only in the component they
    // receive.
    TarotHeaderFragmentInjector.injectSharedPreferences(instance, sharedPreferences());
    RemoteHeaderFragmentInjector.injectRemoteComponent(instance, NavigationModule.provideNavigation(appModule));
  }

  @Override
  public void inject(ScoreBoardHeaderFragment instance) {
    TarotHeaderFragmentInjector.injectSharedPreferences(instance, sharedPreferences());
    ScoreBoardHeaderFragmentInjector.injectScoreBoardComponent(instance, RoundInfoProvider.provideRoundInfo(appModule));
  }

  @Override
  public void inject(DarkModeDialogFragmentCompat instance) {
    instance.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(ScorePreferenceFragment instance) {
    instance.sharedPreferences = sharedPreferences();
  }

  @Override
  public void inject(ModalSpeechToScoreFragment instance) {
    instance.trackingManager = newGameAnalyticsProvider.get();
    // Set through setFragmentListener and then read back from the presenter field as
    // SpeechPresenter.
    SpeechFragmentInjector.setFragmentListener(instance, SpeechToScoreFactory.provideSpeechToScorePresenter(appModule));
    inject((SpeechPresenter) instance.presenter);
  }

  @Override
  public void inject(ModalSpeechRecognitionModuleDownloadFragment instance) {
    instance.trackingManager = newGameAnalyticsProvider.get();
    // Built directly around the shared assets manager, without going through a module.
    instance.presenter = new ModuleDownloadPresenter((net.weltanex.storeservices.business.manager.OnDemandAssetsManager) onDemandAssetsManagerProvider.get());
  }

  @Override
  public void inject(DbExportPresenter dbExportPresenter) {
    // The export use case takes the storage repository and the database helper; the save use case
    // takes only the helper.
    DbExportPresenterInjector.setAuthenticationManager(dbExportPresenter, authManagerProvider.get());
    DbExportPresenterInjector.setExportDBUseCase(dbExportPresenter, Preconditions.checkNotNullFromProvides(screenFactory.historyStore(ioScheduler(), mainScheduler(), storageRepositoryProvider.get(), tarotDatabaseHelperProvider.get())));
    DbExportPresenterInjector.setSaveDBUseCase(dbExportPresenter, Preconditions.checkNotNullFromProvides(screenFactory.statsStore(ioScheduler(), mainScheduler(), tarotDatabaseHelperProvider.get())));
  }

  @Override
  public void inject(DbImportPresenter dbImportPresenter) {
    ImportPresenterInjector.setAuthenticationManager(dbImportPresenter, authManagerProvider.get());
    // Like export, over the same storage repository and database helper.
    ImportPresenterInjector.setImportDBUseCase(dbImportPresenter, Preconditions.checkNotNullFromProvides(screenFactory.archiveStore(ioScheduler(), mainScheduler(), storageRepositoryProvider.get(), tarotDatabaseHelperProvider.get())));
  }

  @Override
  public void inject(GamesFollowingPresenter gamesFollowingPresenter) {
    // Delegates to the shared helper used by GamesFollowingFragment.
    injectInvitationBasePresenter(gamesFollowingPresenter);
  }

  @Override
  public void inject(PurchaseStatusManager purchaseStatusManager) {
  }

  /**
   * The cast throws ClassCastException for any ConsentPresenter that is not ConsentPresenterImpl;
   * the use case reads games, rooms and invitations.
   */
  @Override
  public void inject(ConsentPresenter consentPresenter) {
    ((consent.ConsentPresenterImpl) consentPresenter).gamesStatusUseCase = Preconditions.checkNotNullFromProvides(screenFactory.roomListPresenter(resources(), ioScheduler(), mainScheduler(), gamesObserverQueriesProvider.get(), roomSourceProvider.get(), invitationSourceProvider.get()));
  }

  @Override
  public void inject(GameBroadcastPresenter gameBroadcastPresenter) {
    GameBroadcastPresenterInjector.injectAuthenticationManager(gameBroadcastPresenter, authManagerProvider.get());
    // The create-room use case takes both Firestore sources and both local game stores; the
    // invitation use case takes only the invitation source.
    GameBroadcastPresenterInjector.injectCreateRemoteGameUseCase(gameBroadcastPresenter, Preconditions.checkNotNullFromProvides(screenFactory.roomScreenPresenter(resources(), ioScheduler(), mainScheduler(), roomSourceProvider.get(), invitationSourceProvider.get(), gameQueriesProvider.get(), gamesObserverQueriesProvider.get())));
    GameBroadcastPresenterInjector.injectInvitationUseCase(gameBroadcastPresenter, Preconditions.checkNotNullFromProvides(screenFactory.invitationSendPresenter(resources(), ioScheduler(), mainScheduler(), invitationSourceProvider.get())));
    GameBroadcastPresenterInjector.injectRemoteRoomSynchronisationManager(gameBroadcastPresenter, gameSyncControllerProvider.get());
    GameBroadcastPresenterInjector.injectSharedPreferences(gameBroadcastPresenter, sharedPreferences());
    GameBroadcastPresenterInjector.injectResources(gameBroadcastPresenter, resources());
  }

  @Override
  public void inject(ManagementPresenter instance) {
  }

  @Override
  public void inject(GameStatsComponentImpl instance) {
  }

  @Override
  public void inject(BaseHistoryPresenter historyPresenter) {
    // BaseHistoryPresenter gets only these two fields; CopyGamePresenter repeats them before
    // adding its own.
    BaseHistoryPresenterInjector.setResources(historyPresenter, resources());
    BaseHistoryPresenterInjector.setDeleteGameUseCase(historyPresenter, deleteGameUseCase());
  }

  @Override
  public void inject(CopyGamePresenter copyGamePresenter) {
    BaseHistoryPresenterInjector.setResources(copyGamePresenter, resources());
    BaseHistoryPresenterInjector.setDeleteGameUseCase(copyGamePresenter, deleteGameUseCase());
    // The same screen module method that gives NewGamePresenter its create-game use case, with a
    // new instance on each call.
    CopyGamePresenterInjector.setCreateGameUseCase(copyGamePresenter, Preconditions.checkNotNullFromProvides(screenModule.createUpdateDealerUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), playersRepositoryProvider.get(), newGameAnalyticsProvider.get(), gameSyncControllerProvider.get())));
    CopyGamePresenterInjector.setSaveGameUseCase(copyGamePresenter, gameLoadTask());
  }

  @Override
  public void inject(NewGamePresenter instance) {
    injectNewGamePresenter(instance);
  }

  /**
   * Casts to NewGamePresenterImpl and fills three fields; both the fragment and the presenter
   * overload reach it.
   */
  private void injectNewGamePresenter(NewGamePresenter instance) {
    ((newgame.NewGamePresenterImpl) instance).createGameUseCase = Preconditions.checkNotNullFromProvides(screenModule.createUpdateDealerUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), playersRepositoryProvider.get(), newGameAnalyticsProvider.get(), gameSyncControllerProvider.get()));
    ((newgame.NewGamePresenterImpl) instance).defaultPlayerUseCase = Preconditions.checkNotNullFromProvides(screenFactory.playerSettingsPresenter(resources(), ioScheduler(), mainScheduler(), sharedPreferences(), playersRepositoryProvider.get()));
    ((newgame.NewGamePresenterImpl) instance).resources = resources();
  }

  @Override
  public void inject(GameManagementViewImpl instance) {
  }

  @Override
  public void inject(RoundPresenter roundPresenter) {
    // Unlike the penalty round use case GamePresenter gets, this save use case also takes the
    // shared preferences.
    RoundPresenterInjector.setAddOrModifyRoundUseCase(roundPresenter, Preconditions.checkNotNullFromProvides(screenModule.createRoundSaveUseCase2(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get(), gameQueriesProvider.get(), sharedPreferences(), gameSyncControllerProvider.get())));
    RoundPresenterInjector.setGoToNextDealerUseCase(roundPresenter, saveGameWithDealerUseCase());
    RoundPresenterInjector.setResources(roundPresenter, resources());
    RoundPresenterInjector.setPreferences(roundPresenter, sharedPreferences());
  }

  @Override
  public void inject(PlayersPresenter playersPresenter) {
    playersPresenter.getActivePlayersUseCase = playerLoadTask();
    // Built directly with its constructor, not through a module.
    playersPresenter.mergeTwoPlayersUseCase = new MergeTwoPlayersUseCase(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get());
    playersPresenter.playerGameCountUseCase = Preconditions.checkNotNullFromProvides(screenModule.createGetGameStatsUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get()));
    playersPresenter.playerRoundCountUseCase = Preconditions.checkNotNullFromProvides(screenModule.createGetRoundUseCase(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get()));
    playersPresenter.resources = resources();
    playersPresenter.updatePlayerUseCase = Preconditions.checkNotNullFromProvides(screenFactory.playerProfilePresenter(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get()));
  }

  @Override
  public void inject(PlayerListPresenter playerListPresenter) {
    playerListPresenter.resources = resources();
    playerListPresenter.getActivePlayersUseCase = playerLoadTask();
  }

  @Override
  public void inject(NewGameAnalytics newGameAnalytics) {
  }

  @Override
  public void inject(InvitationPresenter instance) {
    // Shares the invitation observer helper with the invitation base presenter.
    InvitationPresenterInjector.setObserveInvitationUseCase(instance, invitationObserver());
    InvitationPresenterInjector.setRemoteRoomSynchronisationManager(instance, gameSyncControllerProvider.get());
  }

  @Override
  public void inject(RoomPresenterImpl roomPresenter) {
    // Observes rooms through the room source, and observes recent rooms through the same helper as
    // the invitation base presenter.
    RoomPresenterInjector.setObserveRoomUseCase(roomPresenter, Preconditions.checkNotNullFromProvides(screenFactory.followingPresenter(roomSourceProvider.get())));
    RoomPresenterInjector.setObserveRecentRoomUseCase(roomPresenter, roomObserver());
    RoomPresenterInjector.setAuthenticationManager(roomPresenter, authManagerProvider.get());
    RoomPresenterInjector.setNotifyObservationUseCase(roomPresenter, Preconditions.checkNotNullFromProvides(screenFactory.invitationStatusPresenter(resources(), ioScheduler(), mainScheduler(), invitationSourceProvider.get())));
  }

  @Override
  public void inject(PlayerStatisticsPresenterImpl instance) {
    // Two round-based statistics use cases and one game-based one, each built on the I/O and main
    // schedulers.
    PlayerStatisticsPresenterInjector.setRoundAsTakerStatsUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createRoundQueryUseCase(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get())));
    PlayerStatisticsPresenterInjector.setWonRoundStatsUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createRoundSyncUseCase(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get())));
    PlayerStatisticsPresenterInjector.setAverageScoreStatsUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createGameQueryUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get())));
  }

  @Override
  public void inject(SynchronizedGamePresenterImpl instance) {
    injectScorePresenterBase(instance);
  }

  @Override
  public void inject(GamePresenter instance) {
    // Base fields first, then the scoreboard use cases that only GamePresenter has.
    injectScorePresenterBase(instance);
    ScoreBoardInjector.setLoadGameUseCase(instance, Preconditions.checkNotNullFromProvides(screenFactory.gameStatePresenter(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get())));
    ScoreBoardInjector.setRoundsForGameUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createCreateRoundUseCase(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get())));
    ScoreBoardInjector.setGamePlayerForGameUseCase(instance, gameLoadTask());
    ScoreBoardInjector.setGoToNextDealerUseCase(instance, saveGameWithDealerUseCase());
    ScoreBoardInjector.setAddOrModifyPenaltyRoundUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createRoundSaveUseCase(resources(), ioScheduler(), mainScheduler(), roundsRepositoryProvider.get(), gameQueriesProvider.get(), gameSyncControllerProvider.get())));
    ScoreBoardInjector.setUpdateGameConfigurationUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createDeletePlayerUseCase(resources(), ioScheduler(), mainScheduler(), playersRepositoryProvider.get(), gameQueriesProvider.get(), gameSyncControllerProvider.get())));
    ScoreBoardInjector.setDeleteGameUseCase(instance, deleteGameUseCase());
    ScoreBoardInjector.setDeleteRoundUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createDeleteRoundUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get(), roundsRepositoryProvider.get(), gameSyncControllerProvider.get())));
    ScoreBoardInjector.setGameStatsUseCase(instance, Preconditions.checkNotNullFromProvides(screenModule.createGameByIndexUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get())));
    // The scheduler slot receives the shared sync controller.
    ScoreBoardInjector.setScheduler(instance, gameSyncControllerProvider.get());
  }

  @Override
  public void inject(AttackRoundsPresenter attackRoundsPresenter) {
    attackRoundsPresenter.getRelativeScoresAsTakerUseCase = Preconditions.checkNotNullFromProvides(screenModule.createCreateGameUseCase(resources(), ioScheduler(), mainScheduler(), gameQueriesProvider.get()));
  }

  @Override
  public void inject(app.ads.AdsPresenter adsPresenter) {
  }

  @Override
  public void inject(app.helpers.HelperPresenter helperPresenter) {
  }

  /**
   * Not in ApplicationComponent: ShareHelper reaches it through ComponentHolder, which looks the
   * overload up on this class.
   */
  public void inject(app.helpers.ShareHelper instance) {
    // Gets the same memoized new-game analytics as the screens.
    app.helpers.ShareHelperInjector.injectNewGameAnalytics(instance, newGameAnalyticsProvider.get());
  }

  /**
   * Each setter rejects null with NullPointerException; setters can be called in any order, and a
   * later call replaces an earlier value.
   */
  public static final class Builder {
    private AppContextModule appContextModule;

    private StatusColorFactory statusColorFactory;

    private SchedulersModule schedulersModule;

    private DatabaseModule databaseModule;

    private AssetsModule assetsModule;

    private FirebaseModule firebaseModule;

    private FirebaseModule2 firebaseModule2;

    private BroadcastConfigModule broadcastConfigModule;

    private RepositoryFactory repositoryFactory;

    private ScoreAppHolder scoreAppHolder;

    private AdsModule adsModule;

    private ScreenFactory screenFactory;

    private ScreenModule screenModule;

    private PreferencesModule preferencesModule;

    private SearchModule searchModule;

    private AppModule2 appModule2;

    private AppServicesModule appServicesModule;

    private AppModule appModule;

    private MultiplayerModule multiplayerModule;

    private Builder() {
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder statusColorFactory(StatusColorFactory statusColorFactory) {
      this.statusColorFactory = Preconditions.checkNotNull(statusColorFactory);
      return this;
    }

    public Builder schedulersModule(SchedulersModule schedulersModule) {
      this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder assetsModule(AssetsModule assetsModule) {
      this.assetsModule = Preconditions.checkNotNull(assetsModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder firebaseModule2(FirebaseModule2 firebaseModule2) {
      this.firebaseModule2 = Preconditions.checkNotNull(firebaseModule2);
      return this;
    }

    public Builder broadcastConfigModule(BroadcastConfigModule broadcastConfigModule) {
      this.broadcastConfigModule = Preconditions.checkNotNull(broadcastConfigModule);
      return this;
    }

    public Builder repositoryFactory(RepositoryFactory repositoryFactory) {
      this.repositoryFactory = Preconditions.checkNotNull(repositoryFactory);
      return this;
    }

    /**
     * Accepted for the call in AbstractScoreApp; no binding of the component uses it.
     */
    public Builder scoreAppHolder(ScoreAppHolder scoreAppHolder) {
      this.scoreAppHolder = Preconditions.checkNotNull(scoreAppHolder);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    public Builder screenFactory(ScreenFactory screenFactory) {
      this.screenFactory = Preconditions.checkNotNull(screenFactory);
      return this;
    }

    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appModule2(AppModule2 appModule2) {
      this.appModule2 = Preconditions.checkNotNull(appModule2);
      return this;
    }

    public Builder appServicesModule(AppServicesModule appServicesModule) {
      this.appServicesModule = Preconditions.checkNotNull(appServicesModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder multiplayerModule(MultiplayerModule multiplayerModule) {
      this.multiplayerModule = Preconditions.checkNotNull(multiplayerModule);
      return this;
    }

    /**
     * Fifteen modules are required, and checkBuilderRequirement throws IllegalStateException for
     * the first one that is missing. Three others get default instances.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      Preconditions.checkBuilderRequirement(statusColorFactory, StatusColorFactory.class);
      // Schedulers, the second Firebase module and the broadcast config module are
      // default-constructed when not set.
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(assetsModule, AssetsModule.class);
      Preconditions.checkBuilderRequirement(firebaseModule, FirebaseModule.class);
      if (firebaseModule2 == null) {
        this.firebaseModule2 = new FirebaseModule2();
      }
      if (broadcastConfigModule == null) {
        this.broadcastConfigModule = new BroadcastConfigModule();
      }
      Preconditions.checkBuilderRequirement(repositoryFactory, RepositoryFactory.class);
      Preconditions.checkBuilderRequirement(adsModule, AdsModule.class);
      Preconditions.checkBuilderRequirement(screenFactory, ScreenFactory.class);
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appModule2, AppModule2.class);
      Preconditions.checkBuilderRequirement(appServicesModule, AppServicesModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(multiplayerModule, MultiplayerModule.class);
      return new DaggerAppComponent2(appContextModule, statusColorFactory, schedulersModule, databaseModule, assetsModule, firebaseModule, firebaseModule2, broadcastConfigModule, repositoryFactory, adsModule, screenFactory, screenModule, preferencesModule, searchModule, appModule2, appServicesModule, appModule, multiplayerModule);
    }
  }
}
