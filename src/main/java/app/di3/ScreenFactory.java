/*
 * Builds use cases, tasks and observers from the inputs each caller passes in. Every method
 * null-checks its arguments one by one in parameter order, so the error names the first null
 * argument, and only then calls new; each call therefore returns a fresh object and no constructor
 * here receives a null from these checked arguments. The only state is the ScoreApp, which only
 * the three store methods pass on; the rest take everything they need as arguments. Provider
 * classes such as GamePresenterProvider, RoomPresenterProvider and InvitationPresenterProvider
 * call into it on each get().
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import net.weltanex.belotescore.ScoreApp;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.data.repository.PlayersRepository;
import app.scoring.CacheStoreUseCase;
import app.scoring.CurrentPlayerLoadTask;
import app.scoring.DeleteGameUseCase;
import app.scoring.FindPlayerByNameUseCase;
import app.scoring.FindPlayersUseCase;
import app.scoring.GetGameSummaryUseCase;
import app.scoring.GetGameUseCase;
import app.scoring.UpdatePlayerUseCase;
import app.storage.DatabaseCacheTask;
import app.storage.ExternalCacheDbTask;
import repository.CacheRepository;
import app.usecase.remote.CreateRoomUseCase;
import app.usecase.remote.DeclineInvitationUseCase;
import app.usecase.remote.GamesStatusUseCase;
import app.usecase.remote.GetInvitationUseCase;
import app.usecase.remote.InvitationObserver;
import app.usecase.remote.JoinRoomUseCase;
import app.usecase.remote.RoomIdObserver;
import app.usecase.remote.RoomObserver;
import database.TarotDatabaseHelper;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public class ScreenFactory {
    /**
     * Context handed to archiveStore, historyStore and statsStore as the first constructor
     * argument; no other method reads it.
     */
    private final ScoreApp scoreApp;

    public ScreenFactory(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        // The field is assigned only after the check, so a constructed factory never holds a null
        // ScoreApp.
        this.scoreApp = scoreApp;
    }

    /**
     * Builds a DeleteGameUseCase from Resources, the two Schedulers and a GameQueries;
     * GamePresenterProvider calls this. As in every method here, backgroundScheduler comes before
     * mainScheduler and both are Scheduler, so the compiler will not catch the two being swapped
     * at a call site.
     */
    public final DeleteGameUseCase gameScreenPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        return new DeleteGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Takes the most inputs of any method here: besides Resources and the two Schedulers, the
     * room, invitation, game and games-observer sources, all forwarded to CreateRoomUseCase in the
     * order received. RoomPresenterProvider is its caller in these providers.
     */
    public final CreateRoomUseCase roomScreenPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, RoomSource remoteRoomRepository, InvitationSource invitationRepository, GameQueries gameRepository, GamesObserverQueries gamesObserverRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(remoteRoomRepository, "remoteRoomRepository");
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(gamesObserverRepository, "gamesObserverRepository");
        return new CreateRoomUseCase(resources, backgroundScheduler, mainScheduler, remoteRoomRepository, invitationRepository, gameRepository, gamesObserverRepository);
    }

    /**
     * Same sources as roomScreenPresenter minus GameQueries, but in a different order: games
     * observer first, then room, then invitation. The types differ, so a misordered call does not
     * compile.
     */
    public final GamesStatusUseCase roomListPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, GamesObserverQueries gamesObserverRepository, RoomSource remoteRoomRepository, InvitationSource invitationRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gamesObserverRepository, "gamesObserverRepository");
        Intrinsics.checkNotNullParameter(remoteRoomRepository, "remoteRoomRepository");
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        return new GamesStatusUseCase(resources, backgroundScheduler, mainScheduler, gamesObserverRepository, remoteRoomRepository, invitationRepository);
    }

    /**
     * Passes the stored ScoreApp first, then the two Schedulers, the CacheRepository and the
     * database helper, into a new DatabaseCacheTask; every argument is checked before the task
     * exists.
     */
    public final DatabaseCacheTask archiveStore(Scheduler backgroundScheduler, Scheduler mainScheduler, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new DatabaseCacheTask(this.scoreApp, backgroundScheduler, mainScheduler, repository, databaseHelper);
    }

    /**
     * Needs only the invitation source: no Resources or Schedulers are involved, so
     * InvitationObserver receives no scheduling inputs from here.
     */
    public final InvitationObserver invitationInboxPresenter(InvitationSource invitationRepository) {
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        return new InvitationObserver(invitationRepository);
    }

    /**
     * Same four inputs as invitationStatusPresenter and invitationScreenPresenter; the three
     * differ only in which class is built, here GetInvitationUseCase.
     */
    public final GetInvitationUseCase invitationSendPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, InvitationSource invitationRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        return new GetInvitationUseCase(resources, backgroundScheduler, mainScheduler, invitationRepository);
    }

    /**
     * Builds a DeclineInvitationUseCase from the same inputs as its two neighbours.
     */
    public final DeclineInvitationUseCase invitationStatusPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, InvitationSource invitationRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        return new DeclineInvitationUseCase(resources, backgroundScheduler, mainScheduler, invitationRepository);
    }

    /**
     * Called by InvitationPresenterProvider, which resolves these four inputs from its upstream
     * providers on each get().
     */
    public final JoinRoomUseCase invitationScreenPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, InvitationSource invitationRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
        return new JoinRoomUseCase(resources, backgroundScheduler, mainScheduler, invitationRepository);
    }

    /**
     * Wraps the room source in a new RoomObserver; like followingPresenter, it takes no Schedulers
     * or Resources.
     */
    public final RoomObserver followingRequestPresenter(RoomSource followingRequestRepository) {
        Intrinsics.checkNotNullParameter(followingRequestRepository, "followingRequestRepository");
        return new RoomObserver(followingRequestRepository);
    }

    /**
     * Same signature and argument flow as archiveStore, including ScoreApp as first constructor
     * argument; only the class built differs, here ExternalCacheDbTask.
     */
    public final ExternalCacheDbTask historyStore(Scheduler backgroundScheduler, Scheduler mainScheduler, CacheRepository repository, TarotDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new ExternalCacheDbTask(this.scoreApp, backgroundScheduler, mainScheduler, repository, databaseHelper);
    }

    /**
     * Takes the same RoomSource type as followingRequestPresenter but returns a RoomIdObserver.
     */
    public final RoomIdObserver followingPresenter(RoomSource followingRequestRepository) {
        Intrinsics.checkNotNullParameter(followingRequestRepository, "followingRequestRepository");
        return new RoomIdObserver(followingRequestRepository);
    }

    /**
     * Unlike the other two stores, this one receives no CacheRepository, only the database helper.
     */
    public final CacheStoreUseCase statsStore(Scheduler backgroundScheduler, Scheduler mainScheduler, TarotDatabaseHelper databaseHelper) {
        // All three parameters are checked before ScoreApp is added as the first constructor
        // argument.
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new CacheStoreUseCase(this.scoreApp, backgroundScheduler, mainScheduler, databaseHelper);
    }

    /**
     * The only method here that takes SharedPreferences, which it forwards to
     * CurrentPlayerLoadTask together with the PlayersRepository.
     */
    public final CurrentPlayerLoadTask playerSettingsPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, SharedPreferences sharedPreferences, PlayersRepository playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        return new CurrentPlayerLoadTask(resources, backgroundScheduler, mainScheduler, sharedPreferences, playerRepository);
    }

    /**
     * playerListPresenter, playerStatsPresenter and playerProfilePresenter share one signature
     * over PlayersRepository and differ only in the class built: FindPlayersUseCase here.
     */
    public final FindPlayersUseCase playerListPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, PlayersRepository playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        return new FindPlayersUseCase(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * Builds FindPlayerByNameUseCase from the shared player-repository inputs.
     */
    public final FindPlayerByNameUseCase playerStatsPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, PlayersRepository playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        return new FindPlayerByNameUseCase(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * Builds UpdatePlayerUseCase from the same inputs.
     */
    public final UpdatePlayerUseCase playerProfilePresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, PlayersRepository playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        return new UpdatePlayerUseCase(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * gameStatePresenter and gameHistoryPresenter match gameScreenPresenter's signature over
     * GameQueries; this one builds a GetGameUseCase.
     */
    public final GetGameUseCase gameStatePresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        return new GetGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Builds GetGameSummaryUseCase; a null argument fails before construction, as in every method
     * here.
     */
    public final GetGameSummaryUseCase gameHistoryPresenter(Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, GameQueries gameRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        return new GetGameSummaryUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }
}
