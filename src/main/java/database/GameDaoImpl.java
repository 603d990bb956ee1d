/*
 * Stores games and their game players through two lazily created ORMLite DAOs, and answers
 * statistics queries with raw SQL on the helper's readable SQLite database. Writes go through
 * saveGame, which stamps the modification date, and through setGamePlayerActive, which adjusts the
 * game's playing-player count and dealer before writing the game and then the game player. The
 * generic create, update and delete entry points also route writes here. Reads either use ORMLite
 * query builders (findLatestGames, countGames) or rawQuery cursors that are read column by column
 * into stats objects and closed in finally blocks. The statistics queries share one pattern:
 * optional start and end dates are formatted with DateFormats and spliced into the SQL as bounds
 * on game.creation_date.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import identity.Identifiable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import app.game.Contract;
import app.game.Oudler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Data access for games and the players taking part in them.
 */
public final class GameDaoImpl extends GameDao implements GameRepository {

    /**
     * Used by findLatestGames to reload each game player's player.
     */
    private final PlayerRepository playerDao;
    /**
     * Holds the Dao<Game, Integer>, created from the helper on the first getDao call.
     * setGamePlayerActive and findLatestGames reach it only through getDao, so nothing touches the
     * helper's DAO cache until then.
     */
    private final Lazy gameDao;
    /**
     * Same lazy pattern for the Dao<GamePlayer, Integer>. Every access goes through
     * getGamePlayerDao, which triggers the first creation.
     */
    private final Lazy gamePlayerDao;

    /**
     * Wires the helper into the superclass and captures it in both lazy initializers. No DAO is
     * requested here, so construction does not touch the database.
     */
    public GameDaoImpl(TarotDatabaseHelper databaseHelper, PlayerRepository playerDao) {
        super(databaseHelper);
        // checkNotNullParameter throws, naming the parameter, when an argument is null. The helper
        // has already been handed to the superclass by then, because super must run first.
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(playerDao, "playerDao");

        // Kept for findLatestGames, which needs the player DAO to reload each game player's
        // player.
        this.playerDao = playerDao;

        // The anonymous Function0 runs once, on the first getValue. Kotlin's lazy retries it on
        // the next access if it throws, so a failed DAO creation is not cached.
        gameDao = LazyKt.lazy(new Function0<Dao<Game, Integer>>() {
            // SneakyThrows lets the checked SQLException from the helper's getDao escape invoke
            // without a throws clause. It then surfaces from getValue in getDao.
            @lombok.SneakyThrows
            public final Dao<Game, Integer> invoke() {
                return databaseHelper.getDao(Game.class);
            }
        });
        gamePlayerDao = LazyKt.lazy(new Function0<Dao<GamePlayer, Integer>>() {
            // Same exception handling as the Game initializer; a failure surfaces from
            // getGamePlayerDao.
            @lombok.SneakyThrows
            public final Dao<GamePlayer, Integer> invoke() {
                return databaseHelper.getDao(GamePlayer.class);
            }
        });
    }

    /**
     * Stamps the modification date before writing, which moves the game to the front of
     * findLatestGames's ordering.
     */
    public Game saveGame(Game entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The date is set on the caller's own Game object before the write. The instance carries
        // the new timestamp even if the write then throws.
        entity.setModificationDate(new Date());
        // The superclass result is cast back to Game. update(Object) also funnels into this
        // method, so generic updates get the timestamp as well.
        return (Game) super.updateEntity(entity);
    }

    /**
     * Handles a game player leaving or rejoining the table. Three independent checks may change
     * the game; the game is written at most once, the game player is always written, and the game
     * player's id is returned. Example: five players, playingPlayersCount 5, deadPlayersCount 0,
     * and the dealer is deactivated; the count becomes 4, the deal passes on, and one game update
     * follows. SneakyThrows lets the DAOs' SQLException propagate unchecked.
     */
    @lombok.SneakyThrows
    @Override
    public Integer setGamePlayerActive(Game game, GamePlayer gamePlayer, List atTheTableGamePlayers, boolean active) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        // Collects whether any branch changed the game, so the game row is written only when
        // needed and only once.
        boolean updateGame = false;

        // A deactivation lowers the playing count only while the game has no dead players. With a
        // nonzero dead-player count the count stays as it is, though the dealer check below still
        // runs.
        if (!active && game.getDeadPlayersCount() == 0) {
            game.setPlayingPlayersCount(game.getPlayingPlayersCount() - 1);
            updateGame = true;
        }

        // The dealer handoff is considered only on deactivation. A game player with no Player
        // attached skips it entirely.
        if (!active) {
            Player player = gamePlayer.getPlayer();
            if (player != null) {
                int playerId = player.getId();
                // The dealer id is nullable. A game without a dealer never matches, so the deal is
                // left alone.
                Integer dealerId = game.getDealerId();
                // The leaving player was dealing: pass the deal to the next player at the table
                if (dealerId != null && playerId == dealerId.intValue()) {
                    // Looks up, in atTheTableGamePlayers, the player id that follows playerId.
                    // Whatever Integer comes back becomes the dealer id without further checks.
                    Integer newDealerId = GamePlayer.Companion.findNextPlayerId$default(GamePlayer.Companion, atTheTableGamePlayers, playerId, 0, 4, null);
                    game.setDealerId(newDealerId);
                    updateGame = true;
                }
            }
        }

        // On reactivation the count rises by one only while it is below getPlayerCount, which caps
        // it. Example: count 4 and playerCount 5 gives 5; activating again leaves 5. Unlike
        // deactivation, this branch ignores the dead-player count.
        if (active && game.getPlayingPlayersCount() < game.getPlayerCount()) {
            game.setPlayingPlayersCount(game.getPlayingPlayersCount() + 1);
            updateGame = true;
        }

        if (updateGame) {
            // The game is written before the game player. If this update throws, the game player's
            // active flag is neither set in memory nor written.
            getDao().update(game);
        }
        // The flag is set on the in-memory game player and then persisted. The caller's object
        // reflects the new state after return.
        gamePlayer.setActive(active);
        getGamePlayerDao().update(gamePlayer);
        // Returns the id of the game player that was toggled, not the game's id.
        return gamePlayer.getId();
    }

    /**
     * Aggregates, for one player, the rounds they took (round.taker equals playerId) across
     * player_round rows. The query counts rounds per contract and per oudler count, and for each
     * contract sums the points scored and the point targets implied by the oudler count. Example:
     * two PRISE rounds taken with one and two oudlers give priseCount 2 and priseScoreToReach
     * ONE_OUDLER.getPoints() plus TWO_OUDLERS.getPoints(). Rounds can be narrowed by creation date
     * and by player count.
     */
    @Override
    public stats.OudlerContractStats attackOudlerAndContract(int playerId, int playerCount, Integer dealerId, Long startDate, Long endDate) {
        // A null formatted date means that bound is left out of the query.
        Cursor cursor = null ;
        String formattedStartDate = null;
        String formattedEndDate = null;

        if (startDate != null) {
            long startDateInMillis = startDate;
            // The bound is compared as a quoted string against game.creation_date. The formatted
            // text must therefore order the same way as the stored column values.
            formattedStartDate = DateFormats.getDateFormat().format(new Date(startDateInMillis));
        }
        if (endDate != null) {
            long endDateInMillis = endDate;
            formattedEndDate = DateFormats.getDateFormat().format(new Date(endDateInMillis));
        }

        try {
            SQLiteDatabase database = getDatabaseHelper().getReadableDatabase();
            // The start bound is exclusive (>) and the end bound inclusive (<=). A range ending at
            // one timestamp and the next starting there counts each game once. A null bound
            // becomes an empty string, so no condition is added.
            String startDateFilter = (formattedStartDate != null) ? "AND game.creation_date > '" + formattedStartDate + "'" : "";
            String endDateFilter = (formattedEndDate != null) ? "AND game.creation_date <= '" + formattedEndDate + "'" : "";

            // Contract values are inlined as enum ordinals and oudler targets as
            // Oudler.getPoints(). The two ? placeholders bind playerId, first for
            // player_round.player_id and then for round.taker. contract >= 0 drops rounds with a
            // negative contract. playerCountClause closes the WHERE clause with either an equality
            // or "1".
            cursor = database
                    .rawQuery(" SELECT\n" +
                                        "                             COUNT(*) as roundCount,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.PRISE.ordinal() +
                                        " THEN 1 ELSE 0 END) as priseCount,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE.ordinal() +
                                        " THEN 1 ELSE 0 END) as gardeCount,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_SANS.ordinal() +
                                        " THEN 1 ELSE 0 END) as gardeSansCount,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_CONTRE.ordinal() +
                                        " THEN 1 ELSE 0 END) as gardeContreCount,\n" +
                                        "\n" +
                                        "                             SUM (CASE WHEN oudlers_count=0 THEN 1 ELSE 0 END) as noOudlersContreCount,\n" +
                                        "                             SUM (CASE WHEN oudlers_count=1 THEN 1 ELSE 0 END) as oneOudlerCount,\n" +
                                        "                             SUM (CASE WHEN oudlers_count=2 THEN 1 ELSE 0 END) as twoOudlersCount,\n" +
                                        "                             SUM (CASE WHEN oudlers_count=3 THEN 1 ELSE 0 END) as threeOudlersCount,\n" +
                                        "\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.PRISE.ordinal() +
                                        " THEN round.points ELSE 0 END) as priseScore,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.PRISE.ordinal() +
                                        " THEN\n" +
                                        "                                    CASE WHEN oudlers_count=0 THEN " +
                                        Oudler.NO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=1 THEN " +
                                        Oudler.ONE_OUDLER.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=2 THEN " +
                                        Oudler.TWO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=3 THEN " +
                                        Oudler.THREE_OUDLERS.getPoints() +
                                        " ELSE 0\n" +
                                        "                                    END\n" +
                                        "                             ELSE 0 END) as priseScoreToReach,\n" +
                                        "\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE.ordinal() +
                                        " THEN round.points ELSE 0 END) as gardeScore,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE.ordinal() +
                                        " THEN\n" +
                                        "                                    CASE WHEN oudlers_count=0 THEN " +
                                        Oudler.NO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=1 THEN " +
                                        Oudler.ONE_OUDLER.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=2 THEN " +
                                        Oudler.TWO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=3 THEN " +
                                        Oudler.THREE_OUDLERS.getPoints() +
                                        " ELSE 0\n" +
                                        "                                    END\n" +
                                        "                             ELSE 0 END) as gardeScoreToReach,\n" +
                                        "\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_SANS.ordinal() +
                                        " THEN round.points ELSE 0 END) as gardeSansScore,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_SANS.ordinal() +
                                        " THEN\n" +
                                        "                                    CASE WHEN oudlers_count=0 THEN " +
                                        Oudler.NO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=1 THEN " +
                                        Oudler.ONE_OUDLER.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=2 THEN " +
                                        Oudler.TWO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=3 THEN " +
                                        Oudler.THREE_OUDLERS.getPoints() +
                                        " ELSE 0\n" +
                                        "                                    END\n" +
                                        "                             ELSE 0 END) as gardeSansScoreToReach,\n" +
                                        "\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_CONTRE.ordinal() +
                                        " THEN round.points ELSE 0 END) as gardeContreScore,\n" +
                                        "                             SUM (CASE WHEN contract=" +
                                        Contract.GARDE_CONTRE.ordinal() +
                                        " THEN\n" +
                                        "                                    CASE WHEN oudlers_count=0 THEN " +
                                        Oudler.NO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=1 THEN " +
                                        Oudler.ONE_OUDLER.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=2 THEN " +
                                        Oudler.TWO_OUDLERS.getPoints() +
                                        "\n" +
                                        "                                         WHEN oudlers_count=3 THEN " +
                                        Oudler.THREE_OUDLERS.getPoints() +
                                        " ELSE 0\n" +
                                        "                                    END\n" +
                                        "                             ELSE 0 END) as gardeContreScoreToReach\n" +
                                        "\n" +
                                        "                             FROM player_round\n" +
                                        "                             LEFT JOIN round ON round.id =  player_round.round_id\n" +
                                        "                             LEFT JOIN game ON game.id =  player_round.game_id\n" +
                                        "\n" +
                                        "                             WHERE player_round.player_id = ?\n" +
                                        "                                   AND round.contract >= 0\n" +
                                        "                                   AND round.taker  = ?\n" +
                                        "                                   " + startDateFilter + "      \n" +
                                        "                                   " + endDateFilter + "\n" +
                                        "                                   AND " + playerCountClause(playerCount) + " " ,
                                                    new String[] {String.valueOf(playerId), String.valueOf(playerId)}
                    );

            // The query is an aggregate without GROUP BY, so SQLite yields exactly one row even
            // when no round matches. In that case COUNT gives 0 and the SUM columns are NULL.
            if (cursor != null) {
                cursor.moveToFirst();
            }

            // Arguments are positional. Their order must match the OudlerContractStats
            // constructor, and each getColumnIndex name must match an alias in the SELECT.
            stats.OudlerContractStats stats = new stats.OudlerContractStats(cursor.getInt(cursor.getColumnIndex("roundCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("priseCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeSansCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeContreCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("noOudlersContreCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("oneOudlerCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("twoOudlersCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("threeOudlersCount")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("priseScore")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("priseScoreToReach")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeScore")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeScoreToReach")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeSansScore")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeSansScoreToReach")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeContreScore")),
                                                                                                                 cursor.getInt(cursor.getColumnIndex("gardeContreScoreToReach"))
                                                               );
           // Returning from inside try still runs the finally block, so the cursor is closed after
           // the stats object has been built from it.
           return stats;

        }
        finally {
            // Closes the cursor on both the normal and the exceptional path. The null check covers
            // a rawQuery that threw before assignment.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds one PlayerStats per player of a game and returns them ascending by total. The joins
     * pair every game player with every player_round row of every round in the game, and each CASE
     * counts only rows whose player_round.player_id is that game player's own id. Example: a
     * player who took and won one GARDE and failed one PRISE gets takerGardeWin 1 and
     * takerPriseLose 1. Because each CASE yields 0 rather than NULL, a game without rounds still
     * gives zero counts.
     */
    @Override
    public stats.GameStatsTable getGameSummary(int gameId) {
        Cursor cursor = null;
        // Filled from the cursor and sorted in place; it is handed to GameStatsTable even when
        // empty.
        List<stats.PlayerStats> playersGameSummary = new ArrayList();
        try {
            SQLiteDatabase database = getDatabaseHelper().getReadableDatabase();
            // Grouping by game.id and player.player_id collapses the joined rows to one per
            // player. position, active and total come from a row of that group. petit_au_bout is
            // read as 1 for a win and 2 for a loss; the taker counters use Contract.getIndex
            // together with round.achieved.
            cursor = database
                    .rawQuery("SELECT\n" +
                                      "                            game.id as id,\n" +
                                      "                            player.player_id as player_id,\n" +
                                      "                            player.player_name as player_name,\n" +
                                      "                            game_player.position as position,\n" +
                                      "                            player.active as active,\n" +
                                      "                            game_player.total as total,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.called = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as calledWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.called = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as calledLose,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.petit_au_bout = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as petitAuBoutWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.petit_au_bout = 2\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as petitAuBoutLose,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.poignee = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as simplePoignee,    \n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.double_poignee = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as doublePoignee, \n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.triple_poignee = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as triplePoignee,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.misere_atout = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as misereAtout,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.misere_tete = 1\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as misereTete,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                              AND round.contract = " +
                                      Contract.PETITE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerPetiteWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                              AND round.contract = " +
                                      Contract.PETITE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerPetiteLose,    \n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                              AND round.contract = " +
                                      Contract.PRISE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerPriseWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                              AND round.contract = " +
                                      Contract.PRISE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerPriseLose,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeLose, \n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE_SANS.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeSansWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE_SANS.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeSansLose,  \n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 1\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE_CONTRE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeContreWin,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                              AND round.achieved = 0\n" +
                                      "                                              AND round.contract = " +
                                      Contract.GARDE_CONTRE.getIndex() + "\n" +
                                      "                                        THEN 1 ELSE 0\n" +
                                      "                                END ) as takerGardeContreLose,\n" +
                                      "                            SUM (CASE   WHEN  player_round.player_id = player.player_id\n" +
                                      "                                              AND player_round.istaker = 1\n" +
                                      "                                        THEN round.oudlers_count ELSE 0\n" +
                                      "                                END ) as takerOudlerTotalCount\n" +
                                      "                        FROM\n" +
                                      "                            game  \n" +
                                      "                        LEFT JOIN game_player ON game.id = game_player.game_id\n" +
                                      "                        LEFT JOIN player ON game_player.player_id = player.player_id\n" +
                                      "                        LEFT JOIN round ON game.id = round.game_id\n" +
                                      "                        LEFT JOIN player_round ON round.id = player_round.round_id                        \n" +
                                      "                        WHERE \n" +
                                      "                            game.id = ?\n" +
                                      "                        GROUP BY game.id, player.player_id",
                                              new String[] {String.valueOf(gameId)}
                    );
            // No row means no game players matched, and the loop is skipped. The method then
            // returns a table with an empty list.
            if (cursor.moveToFirst()) {
                // Walks every grouped row; moveToNext at the end of the body advances until
                // isAfterLast.
                while (!cursor.isAfterLast()) {

                    int playerId = cursor.getInt(cursor.getColumnIndex("player_id"));
                    String playerName = cursor.getString(cursor.getColumnIndex("player_name"));
                    // Inverts player.active, read from the player table rather than game_player,
                    // into an inactive flag. Only a stored 0 counts as inactive.
                    boolean inactive = cursor.getInt(cursor.getColumnIndex("active")) == 0;
                    int position = cursor.getInt(cursor.getColumnIndex("position"));
                    // Read as a double to keep any fractional part of game_player.total.
                    double total = cursor.getDouble(cursor.getColumnIndex("total"));

                    // The remaining reads map aliases one to one onto locals, in the order the
                    // PlayerStats constructor expects them.
                    int calledWin = cursor.getInt(cursor.getColumnIndex("calledWin"));
                    int calledLose = cursor.getInt(cursor.getColumnIndex("calledLose"));
                    int petitAuBoutWin = cursor.getInt(cursor.getColumnIndex("petitAuBoutWin"));
                    int petitAuBoutLose = cursor.getInt(cursor.getColumnIndex("petitAuBoutLose"));
                    int simplePoignee = cursor.getInt(cursor.getColumnIndex("simplePoignee"));
                    int doublePoignee = cursor.getInt(cursor.getColumnIndex("doublePoignee"));
                    int triplePoignee = cursor.getInt(cursor.getColumnIndex("triplePoignee"));
                    int misereAtout = cursor.getInt(cursor.getColumnIndex("misereAtout"));
                    int misereTete = cursor.getInt(cursor.getColumnIndex("misereTete"));

                    int takerPetiteWin = cursor.getInt(cursor.getColumnIndex("takerPetiteWin"));
                    int takerPetiteLose = cursor.getInt(cursor.getColumnIndex("takerPetiteLose"));
                    int takerPriseWin = cursor.getInt(cursor.getColumnIndex("takerPriseWin"));
                    int takerPriseLose = cursor.getInt(cursor.getColumnIndex("takerPriseLose"));
                    int takerGardeWin = cursor.getInt(cursor.getColumnIndex("takerGardeWin"));
                    int takerGardeLose = cursor.getInt(cursor.getColumnIndex("takerGardeLose"));
                    int takerGardeSansWin = cursor.getInt(cursor.getColumnIndex("takerGardeSansWin"));
                    int takerGardeSansLose = cursor.getInt(cursor.getColumnIndex("takerGardeSansLose"));
                    int takerGardeContreWin = cursor.getInt(cursor.getColumnIndex("takerGardeContreWin"));
                    int takerGardeContreLose = cursor.getInt(cursor.getColumnIndex("takerGardeContreLose"));
                    int takerOudlerTotalCount = cursor.getInt(cursor.getColumnIndex("takerOudlerTotalCount"));

                    // Arguments are positional. Adding a statistic means adding the SQL alias, the
                    // read above, and a constructor parameter in the same position.
                    playersGameSummary.add(new stats.PlayerStats(playerId,
                                                                                                 playerName,
                                                                                                 inactive,
                                                                                                 position,
                                                                                                 total,
                                                                                                 calledWin,
                                                                                                 calledLose,
                                                                                                 petitAuBoutWin,
                                                                                                 petitAuBoutLose,
                                                                                                 simplePoignee,
                                                                                                 doublePoignee,
                                                                                                 triplePoignee,
                                                                                                 misereAtout,
                                                                                                 misereTete,
                                                                                                 takerPetiteWin,
                                                                                                 takerPetiteLose,
                                                                                                 takerPriseWin,
                                                                                                 takerPriseLose,
                                                                                                 takerGardeWin,
                                                                                                 takerGardeLose,
                                                                                                 takerGardeSansWin,
                                                                                                 takerGardeSansLose,
                                                                                                 takerGardeContreWin,
                                                                                                 takerGardeContreLose,
                                                                                                 takerOudlerTotalCount)
                    );

                    // Must stay at the end of the body. Without it isAfterLast never becomes true
                    // and the loop never ends.
                    cursor.moveToNext();
                }
            }

            // Zero or one entry needs no ordering, so the sort is skipped.
            if (playersGameSummary.size() > 1) {
                // Sorts ascending by total, lowest first. Example: totals 120, -40 and -80 end up
                // as -80, -40, 120. To put the leader first, reverse the comparison.
                CollectionsKt.sortWith(playersGameSummary, new Comparator<stats.PlayerStats>() {
                    @Override
                    public final int compare(stats.PlayerStats a, stats.PlayerStats b) {

                        // The totals are boxed so that compareValues, which takes Comparable
                        // values, can order them.
                        return ComparisonsKt.compareValues(Double.valueOf(a.getTotal()), Double.valueOf(b.getTotal()));
                    }
                });
            }
        }
        finally {
            // Closes the cursor whether the loop finished or threw; the sort above also runs
            // before this.
            if (cursor != null) {
                cursor.close();
            }
        }
        return new stats.GameStatsTable(playersGameSummary);
    }

    // Restricts rounds to the given player count; "1" matches every round
    private final String playerCountClause(int playerCount) {
        // Only 3, 4 and 5 yield an equality filter on round.round_player_count; for example 4
        // gives "round.round_player_count=4". Any other value, such as 0 or 6, falls to the
        // default branch.
        switch (playerCount) {
            case 3:
            case 4:
            case 5: {
                String roundPlayerCount = String.valueOf(playerCount);
                return "round.round_player_count=" +roundPlayerCount;
            }
            default: {
                // "1" is true in SQLite, so "AND 1" keeps every round and the surrounding SQL
                // stays valid without a filter.
                return "1";
            }
        }
    }

    /**
     * Returns the DAO for GamePlayer rows. setGamePlayerActive, createGamePlayer, updateGamePlayer
     * and countGames all use it.
     */
    @Override
    public Dao getGamePlayerDao() {
        // The first call runs the lazy initializer and later calls reuse the same DAO. A creation
        // failure surfaces here.
        return (Dao) this.gamePlayerDao.getValue();
    }

    @Override
    public Object create(Object entity) {
        // The argument is cast to Identifiable before delegating to the superclass's createEntity.
        // Any other object fails with a ClassCastException.
        return createEntity((Identifiable) entity);
    }

    /**
     * Returns up to limit games, most recently modified first, with ties broken by newest creation
     * date. Each game's game players have their Player replaced with a row reloaded through
     * playerDao. SneakyThrows lets the ORMLite SQLException propagate unchecked.
     */
    @lombok.SneakyThrows
    @Override
    public List findLatestGames(int limit) {
        QueryBuilder queryBuilder = getDao().queryBuilder();
        // Selects only the columns listed without rounds, so the returned games are lighter than a
        // full load.
        String[] columns = Game.Companion.getAllFieldsWithoutRounds();
        // The array is copied before being passed as the varargs column list.
        queryBuilder.selectColumns(Arrays.copyOf(columns, columns.length));
        // Because saveGame stamps modification_date on every save, the game saved last comes first
        // here.
        queryBuilder.orderBy("modification_date", false);
        queryBuilder.orderBy("creation_date", false);
        // The limit is passed through unchecked as a long; the builder receives zero or negative
        // values as they are.
        queryBuilder.limit((long) limit);
        List games = getDao().query(queryBuilder.prepare());
        // Throws if the DAO query returned null instead of a list.
        Intrinsics.checkNotNullExpressionValue(games, "query(...)");

        // collectionSizeOrDefault presizes the list to the number of games, falling back to 10 for
        // a non-Collection iterable.
        Collection loadedGames = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
        for (Game game : (Iterable<Game>) games) {
            // A game whose game-player collection is null is kept but left unreloaded.
            Iterable gamePlayers = (Iterable) game.getGamePlayers();
            if (gamePlayers != null) {
                Collection loadedPlayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(gamePlayers, 10));

                // Load the full player of each game player
                for (GamePlayer gamePlayer : (Iterable<GamePlayer>) gamePlayers) {

                    // The player DAO is fetched from playerDao on each iteration rather than once
                    // per call.
                    Dao dao = playerDao.getDao();
                    Player player = gamePlayer.getPlayer();
                    // Looks the player up again by the id already attached and overwrites it in
                    // place. A game player without a Player passes null as the id. The returned
                    // games are the same objects the query produced, now mutated.
                    gamePlayer.setPlayer((Player) dao.queryForId(player != null ? player.getId() : null));
                    loadedPlayers.add(Unit.INSTANCE);

                }
            }
            // Every game is added whether or not it had game players, so the result keeps the
            // query's order and size.
            loadedGames.add(game);
        }
        // Returns a separate list built from the accumulated games.
        return CollectionsKt.toList((Iterable) loadedGames);
    }

    /**
     * Loads the game through the superclass's get, then counts its game_player rows and the active
     * ones, and stores both counts on the game. Example: five game players with four active set
     * allPlayersCount to 5 and atTheTablePlayersCount to 4.
     */
    @Override
    public Game getGame(int gameId) {
        Cursor cursor = null;
        // The code below tolerates a null result here and then only skips the setters.
        Game game = (Game) this.get(gameId);
        try {
            SQLiteDatabase database = getDatabaseHelper().getReadableDatabase();
            // The gameId is bound as the only placeholder, and grouping by game.id gives at most
            // one row.
            cursor = database
                    .rawQuery(" SELECT\n" +
                                      "                             COUNT(*) as playerCount,\n" +
                                      "                             SUM (CASE WHEN game_player.active=1 THEN 1 ELSE 0 END) as activePlayerCount\n" +
                                      "                             FROM game\n" +
                                      "                             LEFT JOIN game_player ON game.id =  game_player.game_id\n" +
                                      "                             WHERE game.id = ?\n" +
                                      "                             GROUP BY game.id",
                                              new String[] {String.valueOf(gameId)}
                    );

            // An id with no game row gives no group and no row. The game is returned as loaded,
            // and the finally block still closes the cursor.
            if (cursor == null || !cursor.moveToFirst()) {
                return game;
            }
            int playerCount =  cursor.getInt(cursor.getColumnIndex("playerCount"));
            // The counts are read even when the game is null, but they are stored only on a loaded
            // game.
            if (game != null) {
                game.setAllPlayersCount(playerCount);
            }
            int activePlayerCount =  cursor.getInt(cursor.getColumnIndex("activePlayerCount"));
            if (game !=null) {
                // activePlayerCount counts only game_player rows whose active column is exactly 1.
                game.setAtTheTablePlayersCount(activePlayerCount);
            }
        }
        finally {
            // Runs on every exit, including the early return above.
            if (cursor != null) {
                cursor.close();
            }
        }
        return game;
    }

    @Override
    public Dao getDao() {
        // Same lazy access as getGamePlayerDao, for the Game DAO.
        return (Dao) this.gameDao.getValue();
    }

    /**
     * Writes the game player as is, without touching its game or any dates, and returns the same
     * instance. SneakyThrows lets the SQLException propagate unchecked.
     */
    @lombok.SneakyThrows
    @Override
    public GamePlayer updateGamePlayer(GamePlayer gamePlayer) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        getGamePlayerDao().update(gamePlayer);
        return gamePlayer;
    }

    /**
     * Accepts null, in which case it returns null without touching the database. Otherwise the
     * DAO's create fills the row, and the same instance is returned.
     */
    @lombok.SneakyThrows
    @Override
    public GamePlayer createGamePlayer(GamePlayer gamePlayer) {
        if (gamePlayer != null) {
            getGamePlayerDao().create(gamePlayer);
        }
        return gamePlayer;
    }

    /**
     * Averages player_round.points over every round the player appears in with contract >= 0,
     * within the optional creation-date bounds. Unlike attackOudlerAndContract, it does not
     * require the player to be the taker and has no player-count filter. Example: points 40, -20
     * and 10 give 10.0.
     */
    @Override
    public Double getAverageScore(int playerId, Long startDate, Long endDate) {
        // Assigned only inside the try, from column 0 of the single result row.
        double averageScore;
        String formattedStartDate = null;
        String formattedEndDate = null;

        if (startDate != null) {
            long startDateInMillis = startDate;
            formattedStartDate = DateFormats.getDateFormat().format(new Date(startDateInMillis));
        }
        if (endDate != null) {
            long endDateInMillis = endDate;
            formattedEndDate = DateFormats.getDateFormat().format(new Date(endDateInMillis));
        }

        SQLiteDatabase database = getDatabaseHelper().getReadableDatabase();
        String startDateFilter = (formattedStartDate != null) ? "AND game.creation_date > '" + formattedStartDate + "'" : "";
        String endDateFilter = (formattedEndDate != null) ? "AND game.creation_date <= '" + formattedEndDate + "'" : "";

        // The placeholder binds playerId to player_round.player_id, and the WHERE on player_round
        // columns drops game rows without rounds.
        Cursor cursor = database
                .rawQuery("    SELECT\n" +
                                    "                             AVG(player_round.points)\n" +
                                    "                        FROM game\n" +
                                    "                        LEFT JOIN round ON game.id = round.game_id\n" +
                                    "                        LEFT JOIN player_round ON round.id = player_round.round_id\n" +
                                    "                        WHERE player_round.player_id = ?\n" +
                                    "                            AND round.contract >= 0\n" +
                                    "                            " + startDateFilter + "      \n" +
                                    "                            " + endDateFilter,
                                            new String[] {String.valueOf(playerId)}
                );
        // An aggregate without GROUP BY always yields one row, with AVG NULL when nothing matches.
        // This branch is reached only if the cursor has no row at all.
        if (!cursor.moveToFirst()) {
            return Double.valueOf(0d);
        }
        try {
            // The AVG column has no alias, so it is read by position 0.
            averageScore = cursor.getDouble(0);
        } finally {
            // The cursor is closed after the read, even if getDouble throws.
            cursor.close();
        }
        return Double.valueOf(averageScore);
    }

    /**
     * Counts game_player rows whose player_id matches, using a COUNT query built on the GamePlayer
     * DAO. SneakyThrows lets the ORMLite SQLException propagate unchecked.
     */
    @lombok.SneakyThrows
    @Override
    public long countGames(int playerId) {
        QueryBuilder queryBuilder = getGamePlayerDao().queryBuilder();
        // setCountOf turns the prepared query into a COUNT, which countOf requires.
        queryBuilder.setCountOf(true);
        // The where clause is created from this same builder and then set on it.
        queryBuilder.setWhere(queryBuilder.where().eq("player_id", playerId));
        return getGamePlayerDao().countOf(queryBuilder.prepare());
    }

    @Override
    public Object update(Object entityToPatch) {
        // The generic update casts to Game and goes through saveGame, so the modification date is
        // refreshed.
        return saveGame((Game) entityToPatch);
    }

    @Override
    public Object delete(Object entityId) {
        // Despite the parameter name, the argument must be an Identifiable entity, because it is
        // cast before deleteEntity. A bare id fails with a ClassCastException.
        return deleteEntity((Identifiable) entityId);
    }

}
