/*
 * Acts as the construction point for the scoring screens' use cases and tasks: each create method
 * takes every dependency as an argument and passes it, in the same order, to one constructor.
 * Every method but createScoreShareSource starts with Resources followed by two schedulers and
 * then one or more repositories, with a GameSyncController last when present;
 * createScoreShareSource instead starts with the application and a team color list. Callers such
 * as RoundScreenFactory and PreferencesScreenFactory resolve the dependencies and call these
 * methods; the stored application is set once in the constructor.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.List;

import app.data.repository.GameQueries;
import app.data.repository.PlayersRepository;
import app.data.repository.RoundsRepository;
import app.manager.GameSyncController;
import app.manager.NewGameAnalytics;
import app.scoring.AddPlayerToGameUseCase;
import app.scoring.CreateRoundUseCase;
import app.scoring.DeleteRoundUseCase;
import app.scoring.GetGameStatsUseCase;
import app.scoring.GetRoundUseCase;
import app.scoring.DeletePlayerUseCase;
import app.scoring.GameLoadTask;
import app.scoring.PlayerLoadTask;
import app.scoring.RoundLoadTask;
import app.scoring.RoundSaveUseCase;
import app.scoring.RoundSaveUseCase2;
import app.scoring.SaveGameWithDealerUseCase;
import app.scoring.ScoreShareSource;
import app.scoring.SpeechRecognitionTask;
import app.scoring.UpdateDealerUseCase;
import app.scoring.UpdateGamePlayersUseCase;
import app.usecase.game.GameByIndexUseCase;
import app.usecase.game.GameQueryUseCase;
import app.usecase.game.CreateGameUseCase;
import app.usecase.game.RoundQueryUseCase;
import app.usecase.game.RoundSyncUseCase;
import speech.vosk.VoskRecognizerHolder;
import merge.MergeTwoPlayersUseCase;
import net.weltanex.belotescore.ScoreApp;

/**
 * Builds each screen's use case or task with a direct constructor call, so every call returns a
 * new instance and nothing is held or reused here. Both schedulers share the type io.reactivex.rxjava3.core.Scheduler, so
 * swapping background and main compiles silently. The background scheduler always goes second.
 */
public final class ScreenModule {

    /**
     * The application passed to the constructor; final, so it cannot be replaced after
     * construction.
     */
    private final ScoreApp app;

    /**
     * Keeps the application for the module's lifetime; nothing else is set, so every create method
     * builds its result from its arguments alone.
     */
    public ScreenModule(ScoreApp application) {
        app = application;
    }

    /**
     * The rounds repository comes before the game queries here, the opposite of
     * createDeleteRoundUseCase.
     */
    public RoundSaveUseCase createRoundSaveUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository,
            GameQueries gameRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        // Arguments go to the RoundSaveUseCase constructor in the received order, so this method's
        // parameter order is the constructor's.
        return new RoundSaveUseCase(resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, remoteRoomSynchronisationManager);
    }

    /**
     * Same arguments as createRoundSaveUseCase, plus SharedPreferences passed between the game
     * queries and the sync controller.
     */
    public RoundSaveUseCase2 createRoundSaveUseCase2(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository,
            GameQueries gameRepository,
            SharedPreferences sharedPreferences,
            GameSyncController remoteRoomSynchronisationManager) {
        // Each call builds a separate RoundSaveUseCase2, so two callers never share one instance
        // through this module.
        return new RoundSaveUseCase2
          (resources, backgroundScheduler, mainScheduler, roundRepository, gameRepository, sharedPreferences, remoteRoomSynchronisationManager);
    }

    /**
     * The game queries come before the players repository here, the reverse of
     * createDeletePlayerUseCase.
     */
    public AddPlayerToGameUseCase createAddPlayerToGameUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository,
            PlayersRepository playerRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        // Returns a new AddPlayerToGameUseCase each time; the sync controller goes last, after
        // both repositories.
        return new AddPlayerToGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, playerRepository, remoteRoomSynchronisationManager);
    }

    /**
     * One of the two seven-argument methods, with createRoundSaveUseCase2; a NewGameAnalytics sits
     * between the players repository and the sync controller.
     */
    public UpdateDealerUseCase createUpdateDealerUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository,
            PlayersRepository playerRepository,
            NewGameAnalytics trackingManager,
            GameSyncController remoteRoomSynchronisationManager) {
        // The game queries are passed before the players repository, the same order as
        // createAddPlayerToGameUseCase.
        return new UpdateDealerUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, playerRepository, trackingManager, remoteRoomSynchronisationManager);
    }

    /**
     * Takes the game queries before the rounds repository and forwards both in that order to
     * DeleteRoundUseCase.
     */
    public DeleteRoundUseCase createDeleteRoundUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository,
            RoundsRepository roundRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        return new DeleteRoundUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, roundRepository, remoteRoomSynchronisationManager);
    }

    /**
     * The schedulers come third and fourth here, after the application and the team color list,
     * unlike every other method, where they follow Resources.
     */
    public ScoreShareSource createScoreShareSource(
            ScoreApp app,
            List teamColors,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler) {
        // Passes the app argument first and the team color list second, exactly as received.
        return new ScoreShareSource(app, teamColors, backgroundScheduler, mainScheduler);
    }

    /**
     * Shares the shape of createGameLoadTask: Resources, two schedulers and a PlayersRepository,
     * each forwarded in order.
     */
    public PlayerLoadTask createPlayerLoadTask(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            PlayersRepository playerRepository) {
        return new PlayerLoadTask(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * Builds a new GameQueryUseCase on each call from Resources, the two schedulers and the game
     * queries.
     */
    public GameQueryUseCase createGameQueryUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository) {
        return new GameQueryUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Takes a PlayersRepository, not GameQueries, and forwards it to the GameLoadTask constructor.
     */
    public GameLoadTask createGameLoadTask(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            PlayersRepository playerRepository) {
        return new GameLoadTask(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * Same four-argument shape as createGameQueryUseCase; only the constructed class differs.
     */
    public GameByIndexUseCase createGameByIndexUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository) {
        return new GameByIndexUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Same four-argument shape as createGameQueryUseCase; only the constructed class differs.
     */
    public CreateGameUseCase createCreateGameUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository) {
        return new CreateGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Same four-argument shape with a RoundsRepository, shared with createRoundLoadTask,
     * createCreateRoundUseCase, createRoundSyncUseCase and createGetRoundUseCase.
     */
    public RoundQueryUseCase createRoundQueryUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository) {
        return new RoundQueryUseCase(resources, backgroundScheduler, mainScheduler, roundRepository);
    }

    /**
     * RoundLoadTask takes the same four arguments as RoundQueryUseCase; the two differ only in the
     * class built.
     */
    public RoundLoadTask createRoundLoadTask(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository) {
        return new RoundLoadTask(resources, backgroundScheduler, mainScheduler, roundRepository);
    }

    /**
     * Constructs CreateRoundUseCase with the rounds repository last; no sync controller is
     * involved.
     */
    public CreateRoundUseCase createCreateRoundUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository) {
        return new CreateRoundUseCase(resources, backgroundScheduler, mainScheduler, roundRepository);
    }

    /**
     * Returns a new RoundSyncUseCase per call, so no instance is shared between callers through
     * this module.
     */
    public RoundSyncUseCase createRoundSyncUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository) {
        return new RoundSyncUseCase(resources, backgroundScheduler, mainScheduler, roundRepository);
    }

    /**
     * Needs only the game queries and the sync controller beyond the common three arguments; both
     * are forwarded in that order.
     */
    public SaveGameWithDealerUseCase createSaveGameWithDealerUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        // SaveGameWithDealerUseCase receives the sync controller as its fifth and last argument.
        return new SaveGameWithDealerUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, remoteRoomSynchronisationManager);
    }

    /**
     * ioScheduler fills the same slot that backgroundScheduler fills elsewhere. It is still a
     * io.reactivex.rxjava3.core.Scheduler, so its position is not checked.
     */
    public SpeechRecognitionTask createSpeechRecognitionTask(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler ioScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            VoskRecognizerHolder speechRecognitionManager) {
        // The holder is forwarded as the fourth argument; no repository is passed to
        // SpeechRecognitionTask.
        return new SpeechRecognitionTask(resources, ioScheduler, mainScheduler, speechRecognitionManager);
    }

    /**
     * Like createSpeechRecognitionTask, labels the first scheduler ioScheduler; it is forwarded
     * second to MergeTwoPlayersUseCase.
     */
    public MergeTwoPlayersUseCase createMergeTwoPlayersUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler ioScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            PlayersRepository playerRepository) {
        return new MergeTwoPlayersUseCase(resources, ioScheduler, mainScheduler, playerRepository);
    }

    /**
     * Forwards ioScheduler, mainScheduler, the game queries and the sync controller to
     * UpdateGamePlayersUseCase in the order received.
     */
    public UpdateGamePlayersUseCase createUpdateGamePlayersUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler ioScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        return new UpdateGamePlayersUseCase(resources, ioScheduler, mainScheduler, gameRepository, remoteRoomSynchronisationManager);
    }

    /**
     * Builds GetGameStatsUseCase from the game queries alone plus the common three arguments.
     */
    public GetGameStatsUseCase createGetGameStatsUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            GameQueries gameRepository) {
        return new GetGameStatsUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    /**
     * Returns a new GetRoundUseCase each call, built from the rounds repository.
     */
    public GetRoundUseCase createGetRoundUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler backgroundScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            RoundsRepository roundRepository) {
        return new GetRoundUseCase(resources, backgroundScheduler, mainScheduler, roundRepository);
    }

    /**
     * Players repository first, then game queries, then the sync controller; ioScheduler takes the
     * second slot.
     */
    public DeletePlayerUseCase createDeletePlayerUseCase(
            Resources resources,
            io.reactivex.rxjava3.core.Scheduler ioScheduler,
            io.reactivex.rxjava3.core.Scheduler mainScheduler,
            PlayersRepository playerRepository,
            GameQueries gameRepository,
            GameSyncController remoteRoomSynchronisationManager) {
        // A new DeletePlayerUseCase is built on each call; the module keeps no reference to it.
        return new DeletePlayerUseCase(resources, ioScheduler, mainScheduler, playerRepository, gameRepository, remoteRoomSynchronisationManager);
    }

}
