/*
 * Serves round and player-round data: the round DAO is the generic DAO behind create, update and
 * delete, and a second lazy DAO handles player_round rows. getRoundScores runs one raw query over
 * a game's rounds limited to its players, maps each row to a RoundScoreDisplay, keys the rows by
 * round and player, and hands them to RoundScoreDisplay.companion.createDisplays. getTakerStats
 * and getPlayerCountStats run aggregate SQL over one player's rounds, optionally bounded by game
 * creation date, and each return one summary object.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import identity.Identifiable;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.PlayerRound;

import app.util2.TextKt;

import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerRoundDaoImpl extends RoundDao implements PlayerRoundRepository {

    // === Fields ===

    private final Lazy roundDao;
    /**
     * Both DAOs are created by their initializers on the first getValue, not when this object is
     * built.
     */
    private final Lazy playerRoundDao;

    // === Init ===

    public PlayerRoundDaoImpl(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");

        roundDao = LazyKt.lazy(new RoundDaoInitializer(databaseHelper));
        playerRoundDao = LazyKt.lazy(new PlayerRoundDaoInitializer(databaseHelper));
    }

    /**
     * Reads the raw row by position, so indexes 0 to 9 must follow the SELECT list in
     * getRoundScores: player points, istaker, called, active, oudlers_count, contract, round id,
     * player id, round points, called_cards; the trailing arguments are constants.
     */
    private static final RoundScoreDisplay toRoundScoreDisplay(String[] columnNames, String[] resultColumns) {
        return new RoundScoreDisplay(
                Double.parseDouble(resultColumns[0]),
                TextKt.isNotZero(resultColumns[1]),
                TextKt.isNotZero(resultColumns[2]),
                TextKt.isNotZero(resultColumns[3]),
                Integer.parseInt(resultColumns[4]),
                Integer.parseInt(resultColumns[5]),
                Long.parseLong(resultColumns[6]),
                Long.parseLong(resultColumns[7]),
                Double.parseDouble(resultColumns[8]),
                false, resultColumns[9], 0, 2560, null
        );
    }

    @Override
    public Object create(Object object) {
        return createEntity((Identifiable) object);
    }

    @Override
    public Object update(Object object) {
        return updateEntity((Identifiable) object);
    }

    @Override
    public Object delete(Object object) {
        return deleteEntity((Identifiable) object);
    }

    @lombok.SneakyThrows
    @Override
    public Integer deletePlayerRound(PlayerRound playerRound) {
        Intrinsics.checkNotNullParameter(playerRound, "playerRound");
        // Returns the number of rows the DAO reports as deleted.
        return getPlayerRoundDao().delete(playerRound);
    }

    @Override
    public Dao getDao() {
        // The round DAO is what the inherited entity methods and the queryRaw call in
        // getRoundScores run against.
        Object value = roundDao.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }

    @lombok.SneakyThrows
    @Override
    public List getRoundScores(long gameId, List gamePlayers) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        // The game id is bound twice because two game placeholders come before the IN list, first
        // in the game_player join and then in the round WHERE clause; player ids follow.
        List allQueryParams = CollectionsKt.mutableListOf(String.valueOf(gameId), String.valueOf(gameId));
        // The position order fixes the order of playerIds, which fills the IN parameters and is
        // passed to createDisplays.
        List sortedGamePlayers = CollectionsKt.sortedWith(gamePlayers, new GamePlayerOrderComparator());

        ArrayList playerIds = new ArrayList();
        Iterator gamePlayerIterator = sortedGamePlayers.iterator();

        // Game players without a Player object are skipped, so playerIds can be shorter than
        // gamePlayers.
        while (gamePlayerIterator.hasNext()) {
            Integer playerId;
            Player player = ((GamePlayer) gamePlayerIterator.next()).getPlayer();
            if (player != null) {
                playerId = player.getPlayerId();
            } else {
                playerId = null;
            }

            if (playerId != null) {
                playerIds.add(playerId);
            }
        }

        Collection playerIdParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerIds, 10));
        Iterator playerIdIterator = playerIds.iterator();

        while (playerIdIterator.hasNext()) {
            playerIdParams.add(String.valueOf(((Number) playerIdIterator.next()).intValue()));
        }

        allQueryParams.addAll(playerIdParams);
        Dao dao = getDao();
        // The IN list gets one "?" per game player, with no truncation since the limit is -1; for
        // game 12 and player ids 7, 3, 9 the parameters are 12, 12, 7, 3, 9 and the list is in
        // (?,?,?).
        String query = StringsKt.trimIndent("\n                        SELECT\n                        player_round.points,\n                        player_round.istaker,\n                        player_round.called,\n                        game_player.active,\n                        round.oudlers_count,\n                        round.contract,\n                        round.id,\n                        player_round.player_id,\n                        round.points,\n                        round.called_cards\n                        FROM round\n                        LEFT OUTER JOIN player_round ON round.id=player_round.round_id\n                        LEFT OUTER JOIN player ON player.player_id=player_round.player_id\n                        LEFT OUTER JOIN game_player ON game_player.player_id = player.player_id\n                                                                            AND game_player.game_id = ?\n                        WHERE round.game_id = ?\n                              AND player.player_id in ("
                + CollectionsKt.joinToString(gamePlayers, ",", "", "", -1, "...", PlaceholderTransform.instance)
                + ")\n                        ORDER BY  player_round.player_id\n                    ");
        RawRowMapper mapper = (RawRowMapper)(new RawRowMapper() {
            @Override
            public Object mapRow(String[] columnNames, String[] resultColumns) {
                return toRoundScoreDisplay(columnNames, resultColumns);
            }
        });
        String[] queryParams = (String[]) ((Collection) allQueryParams).toArray(new String[0]);
        // Each row is mapped through toRoundScoreDisplay, and getResults reads all of them into
        // one list.
        GenericRawResults result = dao.queryRaw(query, mapper, Arrays.copyOf(queryParams, queryParams.length));
        List results = result.getResults();

        Iterable roundScoresIterable = (Iterable) results;
        Collection roundIdValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(roundScoresIterable, 10));
        for (RoundScoreDisplay display : (Iterable<RoundScoreDisplay>) roundScoresIterable) {
            roundIdValues.add(display.getRoundId());
        }

        // Distinct round ids in order of first appearance in the result, since toSet keeps
        // iteration order.
        List roundIds = CollectionsKt.toList(CollectionsKt.toSet(roundIdValues));
        // Sized from the row count so the map need not grow, but never below 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(roundScoresIterable, 10)), 16);
        Map roundScores = new LinkedHashMap(capacity);

        for (Object element : roundScoresIterable) {
            RoundScoreDisplay it = (RoundScoreDisplay) element;
            // Keys join round and player ids, so round 42 and player 7 give "42_7"; a later row
            // with the same pair replaces the earlier one.
            roundScores.put(it.getRoundId() + "_" + it.getPlayerId(), element);
        }

        Collection playerActivity = new ArrayList();
        // Pairs each player id with its game_player active flag; entries without a Player are
        // dropped, and toMap keeps the last value for a repeated id.
        for (GamePlayer it : (Iterable<GamePlayer>) gamePlayers) {
            Pair pair = null;
            Player player = it.getPlayer();
            if (player != null) {
                pair = TuplesKt.to(player.getPlayerId(), it.getActive());
            }

            if (pair != null) {
                playerActivity.add(pair);
            }
        }

        Map activePlayers = MapsKt.toMap((Iterable) playerActivity);
        return RoundScoreDisplay.companion.createDisplays(roundIds, playerIds, activePlayers, roundScores);
    }

    /**
     * For one player's rounds with contract >= 0, counts rounds played as taker or called partner
     * and how many of those were achieved, then rounds played as neither and how many of those
     * were not achieved.
     */
    @Override
    public RoundTeamSummary getTakerStats(int playerId, Long startTime, Long endTime) {
        Cursor stats = null;
        // A bound that is present is formatted with DateFormats and compared with
        // game.creation_date as text, the start exclusive and the end inclusive; a null bound
        // drops its condition.
        String startDate = startTime != null ? DateFormats.getDateFormat().format(new Date(startTime)) : null;
        String endDate = endTime != null ? DateFormats.getDateFormat().format(new Date(endTime)) : null;

        RoundTeamSummary summary;
        try {
            SQLiteDatabase readableDatabase = getDatabaseHelper().getReadableDatabase();
            String query = " SELECT\n                                 SUM(CASE WHEN  player_id = ? AND (istaker  = 1 OR called = 1 ) THEN 1 ELSE 0 END ),\n                                 SUM(CASE WHEN  player_id = ? AND (istaker  = 1 OR called = 1 ) AND  achieved = 1 THEN 1 ELSE 0 END ),\n                                 SUM(CASE WHEN  player_id = ? AND  istaker  = 0 AND called = 0 THEN 1 ELSE 0 END ),\n                                 SUM(CASE WHEN  player_id = ? AND  istaker  = 0 AND called = 0 AND achieved = 0 THEN 1 ELSE 0 END )\n                             FROM game\n                             LEFT JOIN round ON game.id = round.game_id\n                             LEFT JOIN player_round ON round.id = player_round.round_id\n                             WHERE\n                                 player_round.player_id  = ?\n                                 AND round.contract >= 0\n                                 " + (startDate != null ? "AND game.creation_date > '" + startDate + "'" : "") + "      \n                                 " + (endDate != null ? "AND game.creation_date <= '" + endDate + "'" : "") + "\n                                 ";
            // The id is bound five times: once for each SUM and once for the WHERE clause.
            stats = readableDatabase.rawQuery(query, new String[]{String.valueOf(playerId),
                    String.valueOf(playerId),
                    String.valueOf(playerId),
                    String.valueOf(playerId),
                    String.valueOf(playerId)});
            if (stats != null) {
                // An aggregate query without GROUP BY returns exactly one row even when nothing
                // matches, so moveToFirst lands on it.
                stats.moveToFirst();
            }

            summary = new RoundTeamSummary(stats.getInt(0), stats.getInt(1), stats.getInt(2), stats.getInt(3));
        } finally {
            // The finally block closes the cursor even if reading the counts throws.
            if (stats != null) {
                stats.close();
            }

        }

        return summary;
    }

    /**
     * For one player's rounds with contract >= 0, counts rounds with round.player_count of 3, 4 or
     * 5 and, for each size, those where round.taker is this player; other player counts are not
     * tallied.
     */
    @Override
    public PlayerCountStatistics getPlayerCountStats(int playerId, Long startTime, Long endTime) {
        Cursor stats = null;
        String startDate = startTime != null ? DateFormats.getDateFormat().format(new Date(startTime)) : null;
        String endDate = endTime != null ? DateFormats.getDateFormat().format(new Date(endTime)) : null;

        PlayerCountStatistics statistics;
        try {
            SQLiteDatabase readableDatabase = getDatabaseHelper().getReadableDatabase();
            String query = " SELECT\n                                 SUM(CASE WHEN player_count = 3 THEN 1 ELSE 0 END) as threePlayerRoundCount,\n                                 SUM(CASE WHEN taker = ? AND player_count = 3 THEN 1 ELSE 0 END) as threePlayerRoundAsTakerCount,\n                                 SUM(CASE WHEN player_count = 4 THEN 1 ELSE 0 END) as fourPlayerRoundCount,\n                                 SUM(CASE WHEN taker = ? AND player_count = 4 THEN 1 ELSE 0 END) as fourPlayerRoundAsTakerCount,\n                                 SUM(CASE WHEN player_count = 5 THEN 1 ELSE 0 END) as fivePlayerRoundCount,\n                                 SUM(CASE WHEN taker = ? AND player_count = 5 THEN 1 ELSE 0 END) as fivePlayerRoundAsTakerCount\n                             FROM game\n                             LEFT JOIN round ON game.id = round.game_id\n                             LEFT JOIN player_round ON round.id = player_round.round_id\n                             WHERE \n                                 player_round.player_id = ? \n                                 AND round.contract >= 0\n                                 " + (startDate != null ? "AND game.creation_date > '" + startDate + "'" : "") + "      \n                                 " + (endDate != null ? "AND game.creation_date <= '" + endDate + "'" : "") + "\n                                 ";
            // Four bindings: the three taker comparisons in SELECT order, then the player id in
            // the WHERE clause.
            stats = readableDatabase.rawQuery(query, new String[]{String.valueOf(playerId), String.valueOf(playerId), String.valueOf(playerId), String.valueOf(playerId)});
            if (stats != null) {
                stats.moveToFirst();
            }

            // Columns are looked up by alias, so reordering the SELECT list does not change which
            // value goes to which argument.
            statistics = new PlayerCountStatistics(
                    stats.getInt(stats.getColumnIndex("threePlayerRoundCount")),
                    stats.getInt(stats.getColumnIndex("threePlayerRoundAsTakerCount")),
                    stats.getInt(stats.getColumnIndex("fourPlayerRoundCount")),
                    stats.getInt(stats.getColumnIndex("fourPlayerRoundAsTakerCount")),
                    stats.getInt(stats.getColumnIndex("fivePlayerRoundCount")),
                    stats.getInt(stats.getColumnIndex("fivePlayerRoundAsTakerCount")));
        } finally {
            if (stats != null) {
                stats.close();
            }

        }

        return statistics;
    }

    @Override
    public Dao getPlayerRoundDao() {
        Object value = playerRoundDao.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }

    /**
     * @return the count of {@link PlayerRound} items for the specified playerId
     */
    @lombok.SneakyThrows
    @Override
    public long countPlayerRounds(int playerId) {
        // setCountOf turns the prepared query into a COUNT(*) over player_round rows with this
        // player_id; a player with 12 such rows gets 12.
        QueryBuilder queryBuilder = getPlayerRoundDao().queryBuilder();
        queryBuilder.setCountOf(true);
        queryBuilder.setWhere(queryBuilder.where().eq("player_id", playerId));
        return getPlayerRoundDao().countOf(queryBuilder.prepare());
    }

}
