/*
 * Answers the game queries by casting the injected dao to database.GameRepository and forwarding
 * each call's arguments to one dao method inside a background Single. Each method builds a
 * Function0 that captures its arguments at call time. The dao call runs only when the returned
 * Single is subscribed, on the scheduler passed to the constructor. Saving a game with its players
 * is handed to SaveGameWithPlayersOp, which writes each player before the game.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import stats.GameStatsTable;
import stats.OudlerContractStats;

/**
 * setGamePlayerActive, getOudlerContractStats, getGame, createGamePlayer and getAverageScore use
 * runInBackground, so their results pass through Result. The rest use runInBackgroundValue and
 * emit the raw value. Callers must unwrap each method accordingly.
 */
public final class GameRepository extends GameRepositoryBase implements GameQueries {

    /**
     * GameRepositoryBase fixes the entity class to Game, so only the scheduler is taken here.
     */
    public GameRepository(Scheduler backgroundScheduler) {
        super(backgroundScheduler);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single saveGameWithPlayers(List gamePlayers, Game game) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        Intrinsics.checkNotNullParameter(game, "game");
        // The list is captured by reference, so changes made to it before subscription are seen by
        // the save. An empty list saves only the game.
        return super.runInBackgroundValue(new SaveGameWithPlayersOp(gamePlayers, this, game));
    }

    @Override
    public Single setGamePlayerActive(Game game, GamePlayer gamePlayer, List atTheTableGamePlayers, boolean active) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        // Every cast of getDao to database.GameRepository in this class fails with
        // ClassCastException at run time if the dao is of another type.
        final class SetGamePlayerActiveOperation extends Lambda implements Function0 {
            SetGamePlayerActiveOperation() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // The Integer from the dao's setGamePlayerActive is returned unchanged.
                return ((database.GameRepository) getDao()).setGamePlayerActive(game, gamePlayer, atTheTableGamePlayers, active);
            }
        }
        // Goes through runInBackground, so the dao's Integer is emitted after Results.box, as in
        // getGame and getAverageScore.
        return super.runInBackground(new SetGamePlayerActiveOperation());
    }

    @Override
    public Single getOudlerContractStats(int playerId, int playerCount, Integer dealerId, Long startDate, Long endDate) {
        // startDate and endDate are boxed and forwarded unchanged, null included.
        final class OudlerContractStatsOperation extends Lambda implements Function0 {
            OudlerContractStatsOperation() {
                super(0);
            }

            @Override
            public final OudlerContractStats invoke() {
                // dealerId may be null and is passed on as is, together with playerId and
                // playerCount.
                return ((database.GameRepository) getDao()).attackOudlerAndContract(playerId, playerCount, dealerId, startDate, endDate);
            }
        }
        return super.runInBackground(new OudlerContractStatsOperation());
    }

    @Override
    public Single getRoundStats(int gameId) {
        final class GetRoundStatsOperation extends Lambda implements Function0 {
            GetRoundStatsOperation() {
                super(0);
            }

            @Override
            public final GameStatsTable invoke() {
                // The round statistics come from the dao's getGameSummary for the same id, and the
                // GameStatsTable is emitted without Results.box.
                return ((database.GameRepository) getDao()).getGameSummary(gameId);
            }
        }
        return super.runInBackgroundValue(new GetRoundStatsOperation());
    }

    @Override
    public Single getGame(int gameId) {
        final class GetGameOperation extends Lambda implements Function0 {
            GetGameOperation() {
                super(0);
            }

            @Override
            public final Game invoke() {
                return ((database.GameRepository) getDao()).getGame(gameId);
            }
        }
        return super.runInBackground(new GetGameOperation());
    }

    @Override
    public Single updateGamePlayer(GamePlayer gamePlayer) {
        // gamePlayer is checked at call time, so a null fails before any Single is built.
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        final class UpdateGamePlayerOperation extends Lambda implements Function0 {
            UpdateGamePlayerOperation() {
                super(0);
            }

            @Override
            public final GamePlayer invoke() {
                return ((database.GameRepository) getDao()).updateGamePlayer(gamePlayer);
            }
        }
        return super.runInBackgroundValue(new UpdateGamePlayerOperation());
    }

    @Override
    public Single createGamePlayer(GamePlayer gamePlayer) {
        // gamePlayer has no null check here, so a null reaches the dao's createGamePlayer only
        // when the Single runs.
        final class CreateGamePlayerOperation extends Lambda implements Function0 {
            CreateGamePlayerOperation() {
                super(0);
            }

            @Override
            public final GamePlayer invoke() {
                return ((database.GameRepository) getDao()).createGamePlayer(gamePlayer);
            }
        }
        return super.runInBackground(new CreateGamePlayerOperation());
    }

    @Override
    public Single getAverageScore(int playerId, Long startDate, Long endDate) {
        final class AverageScoreOperation extends Lambda implements Function0 {
            AverageScoreOperation() {
                super(0);
            }

            @Override
            public final Double invoke() {
                // A null startDate or endDate goes to the dao unchanged, and the Double is emitted
                // through runInBackground.
                return ((database.GameRepository) getDao()).getAverageScore(playerId, startDate, endDate);
            }
        }
        return super.runInBackground(new AverageScoreOperation());
    }

    @Override
    public Single countGames(int playerId) {
        final class CountGamesOperation extends Lambda implements Function0 {
            CountGamesOperation() {
                super(0);
            }

            @Override
            public final Long invoke() {
                // The count is emitted as the dao's raw Long through runInBackgroundValue.
                return ((database.GameRepository) getDao()).countGames(playerId);
            }
        }
        return super.runInBackgroundValue(new CountGamesOperation());
    }
}
