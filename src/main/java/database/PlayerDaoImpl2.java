/*
 * Reads and writes players through three lazily created ORMLite DAOs (player, game player, game)
 * plus raw SQL on the helper's SQLite database. The player DAO carries an object cache, so
 * updatePlayer and mergePlayers clear it before they write. mergePlayers first runs
 * ensureNoSharedGameOrRound, then repoints every game, round, dealer and taker reference from the
 * slave to the master, and retires the slave by renaming it and setting active to 1. The listing
 * queries treat active = 0 as the players to show.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import identity.Identifiable;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import exception.DuplicatePlayerException;

public final class PlayerDaoImpl2 extends PlayerDaoImpl implements PlayerRepository {

    // === Fields ===

    private final Lazy playerDao;
    /**
     * Each DAO is built by its initializer on the first getValue rather than at construction, so
     * creating this object does not touch the database.
     */
    private final Lazy gamePlayerDao;
    private final Lazy gameDao;

    // === Init ===

    public PlayerDaoImpl2(TarotDatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");

        playerDao = LazyKt.lazy(new PlayerDaoInitializer(databaseHelper));
        gamePlayerDao = LazyKt.lazy(new GamePlayerDaoInitializer(databaseHelper));
        gameDao = LazyKt.lazy(new GameDaoInitializer(databaseHelper));
    }

    // === Public Methods ===

    public Player updatePlayer(Player entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Drops cached Player objects before writing so later reads are not served from entries
        // cached before this change.
        getDao().clearObjectCache();
        return (Player) super.updateEntity(entity);
    }

    @lombok.SneakyThrows
    @Override
    public Player mergePlayers(Player master, Player slave) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(slave, "slave");

        getDao().clearObjectCache();
        // Must run before the UPDATE statements: once the slave's rows are repointed the two ids
        // can no longer be told apart, so a shared game would go unnoticed and that game would end
        // up with two rows for the master.
        ensureNoSharedGameOrRound(master, slave);

        SQLiteDatabase masterWritableDb = getDatabaseHelper().getWritableDatabase();

        Object[] gamePlayerBindArgs = {
                String.valueOf(master.getPlayerId()),
                String.valueOf(slave.getPlayerId())
        };
        // Each statement binds the master id as the new value and the slave id as the match, in
        // that order; swapping the array would move the master's rows to the slave instead.
        masterWritableDb.execSQL("\n                    UPDATE\n                        game_player\n                    SET player_id = ?\n                    WHERE player_id = ?\n              ", gamePlayerBindArgs);

        Object[] playerRoundBindArgs = {
                String.valueOf(master.getPlayerId()),
                String.valueOf(slave.getPlayerId())
        };
        masterWritableDb.execSQL("\n                    UPDATE\n                        player_round\n                    SET player_id = ?\n                    WHERE player_id = ?\n              ", playerRoundBindArgs);

        Object[] gameDealerBindArgs = {
                String.valueOf(master.getPlayerId()),
                String.valueOf(slave.getPlayerId())
        };
        // Dealer and taker are columns on the game and round rows, not join tables, so they need
        // their own updates or the slave would still appear there.
        masterWritableDb.execSQL("\n            UPDATE\n                game\n            SET dealer_player_id = ?\n            WHERE dealer_player_id = ?\n        ", gameDealerBindArgs);

        Object[] roundTakerBindArgs = {
                String.valueOf(master.getPlayerId()),
                String.valueOf(slave.getPlayerId())
        };
        masterWritableDb.execSQL("\n            UPDATE\n                round\n            SET taker = ?\n            WHERE taker = ?\n        ", roundTakerBindArgs);

        // The slave row is kept rather than deleted: "Bob" becomes "<INACTIVE_" + current millis +
        // ">Bob", and active becomes 1, which the active = 0 filters in getPlayersInGame and
        // findPlayersByNames exclude.
        slave.setPlayerName("<INACTIVE_" + System.currentTimeMillis() + ">" + slave.getPlayerName());
        slave.setActive(1);
        getDao().update(slave);

        // Returns the master object exactly as passed in; it is not reloaded from the database.
        return master;
    }

    /**
     * Lists every active = 0 player except playerId, ordered by name, each with its number of
     * game_player rows; the LEFT JOIN keeps players with no games, whose CASE sum is 0.
     */
    @Override
    public List getPlayersInGame(int playerId) {
        List result = new ArrayList();
        Cursor cursor = null;

        try {
            SQLiteDatabase masterReadableDb = getDatabaseHelper().getReadableDatabase();

            String sqlQuery = " SELECT\n                                player.player_id,\n                                player.player_name,\n                                player.creation_date,\n                                player.active,\n                                SUM (CASE WHEN game_player.game_id IS NOT NULL THEN 1 ELSE 0 END )\n                                FROM player\n                                LEFT JOIN game_player ON player.player_id = game_player.player_id\n                                WHERE player.active  = ?\n                                      AND  player.player_id != ?\n                                GROUP BY player.player_id, player.player_name\n                                ORDER BY player.player_name";

            // Binds "0" for the active filter and playerId for the exclusion, matching the order
            // of the two placeholders.
            cursor = masterReadableDb.rawQuery(sqlQuery, new String[]{"0", String.valueOf(playerId)});

            // On an empty result moveToFirst fails and isAfterLast is true, so the loop adds
            // nothing and an empty list comes back.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // Columns are read by position in SELECT order; creation_date is read as a string
                // and parsed as epoch milliseconds, so a non-numeric value throws
                // NumberFormatException.
                Player aMinimalPlayer =
                        new Player(
                                cursor.getInt(0),
                                cursor.getString(1),
                                new Date(Long.valueOf(cursor.getString(2))),
                                cursor.getInt(3),
                                cursor.getInt(4));

                result.add(aMinimalPlayer);
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Suggests up to five recently seen players: joins player to game_player to game, keeps active
     * = 0 players whose name matches none of playersToExclude, and ranks by latest game
     * modification.
     */
    @lombok.SneakyThrows
    @Override
    public List findPlayersByNames(String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");

        QueryBuilder gameQueryBuilder = getGameDao().queryBuilder();
        QueryBuilder gamePlayerQueryBuilder = getGamePlayerDao().queryBuilder();
        // The chained joins let the raw ORDER BY refer to game.modification_date.
        gamePlayerQueryBuilder.join(gameQueryBuilder);

        QueryBuilder playerQueryBuilder = getDao().queryBuilder();

        Where where = playerQueryBuilder.where().eq("active", 0);
        for (String name : playersToExclude) {
            // A fresh SelectArg per name adds one bound player_name != ? term ANDed to the active
            // filter; an empty array leaves only active = 0.
            SelectArg selectArg = new SelectArg();
            where.and().ne("player_name", selectArg);
            selectArg.setValue(name);
        }

        // Retrieve the 24 most recent
        String orderByClause = "game.modification_date DESC, player.player_name ASC";
        // The limit counts joined rows, not players: one player in several recent games fills
        // several of the 24 rows, so fewer than five distinct players can come back.
        List<Player> players = playerQueryBuilder.join(gamePlayerQueryBuilder).limit(24L)
                .orderByRaw(orderByClause)
                .query();

        Intrinsics.checkNotNullExpressionValue(players, "query(...)");

        List<Player> distinctPlayers = new ArrayList<>();
        // Keeps the first, most recent row per player id; for example, rows for ids 4, 4, 9, 4, 2
        // yield 4, 9, 2.
        HashSet seenIds = new HashSet<>();
        for (Player p : players) {
            if (seenIds.add(p.getPlayerId())) {
                distinctPlayers.add(p);
            }
        }

        // Take 5, order the remaining by name
        return CollectionsKt.sortedWith(CollectionsKt.take(distinctPlayers, 5), new PlayerNameComparator());
    }

    /**
     * Returns the game_player rows whose game_id equals the given id, sorted by position with
     * nulls first.
     */
    @lombok.SneakyThrows
    @Override
    public List getPlayersByRoundId(long roundId) {
        List gamePlayers = getGamePlayerDao().queryForEq("game_id", roundId);
        Intrinsics.checkNotNullExpressionValue(gamePlayers, "queryForEq(...)");
        return CollectionsKt.sortedWith(gamePlayers, new GamePlayerPositionComparator());
    }

    /**
     * Writes each game player back through its DAO and returns the summed count of updated rows;
     * an empty list returns 0.
     */
    @lombok.SneakyThrows
    @Override
    public int countPlayers(List gamePlayers) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        int countUpdated = 0;
        Iterator it = gamePlayers.iterator();
        while (it.hasNext()) {
            GamePlayer gamePlayer = (GamePlayer) it.next();
            countUpdated += getGamePlayerDao().update(gamePlayer);
        }

        return countUpdated;
    }

    /**
     * ensure no two players (master and slave) participate in the same game or round
     *
     * @param masterPlayer the master player of the merge
     * @param slavePlayer  the slave player of the merge
     * @throws DuplicatePlayerException if the merge cannot be proceeded.
     */
    private void ensureNoSharedGameOrRound(Player masterPlayer, Player slavePlayer) {
        // Groups both players' game_player rows by game; a group of two or more rows means the ids
        // share a game, or a row repeats, and the merge is refused.
        String selectSharedGameCount = "\n                    SELECT\n                        COUNT(*), game_id\n                    FROM \n                        game_player\n                    WHERE player_id in (?,?)\n                    GROUP BY game_id\n                ";

        Cursor cursor = getDatabaseHelper().getReadableDatabase()
                .rawQuery(selectSharedGameCount,
                        new String[]{String.valueOf(masterPlayer.getPlayerId()),
                                String.valueOf(slavePlayer.getPlayerId())});

        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            if (count > 1) {
                // found a shared game between the two players
                cursor.close();
                throw new DuplicatePlayerException();
            }
        }
        cursor.close();

        // now check for rounds
        selectSharedGameCount = "\n                    SELECT\n                        COUNT(*), round_id\n                    FROM \n                        player_round\n                    WHERE player_id in (?,?)\n                    GROUP BY round_id\n                ";

        // Same check over player_round grouped by round_id, so a round shared by both players also
        // blocks the merge.
        cursor = getDatabaseHelper().getReadableDatabase()
                .rawQuery(selectSharedGameCount,
                        new String[]{String.valueOf(masterPlayer.getPlayerId()),
                                String.valueOf(slavePlayer.getPlayerId())});

        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            if (count > 1) {
                cursor.close();
                throw new DuplicatePlayerException();
            }
        }
        cursor.close();
    }

    /**
     * @return a {@link Dao} to access {@link Game} objects.
     */
    private Dao getGameDao() {
        // getValue builds the DAO through GameDaoInitializer on the first call and returns that
        // same instance afterwards.
        Object value = gameDao.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }

    /**
     * @return a {@link Dao} to access {@link GamePlayer} objects.
     */
    private Dao getGamePlayerDao() {
        Object value = gamePlayerDao.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }

    @Override
    public Object create(Object object) {
        return createEntity((Identifiable) object);
    }

    @Override
    public Object update(Object object) {
        // Generic updates go through updatePlayer so the object cache is cleared for them too.
        return updatePlayer((Player) object);
    }

    @Override
    public Object delete(Object object) {
        return deleteEntity((Identifiable) object);
    }

    @Override
    public Dao getDao() {
        // This is the DAO that PlayerDaoInitializer gives an LRU cache, which is why writes in
        // this class clear it first.
        Object value = playerDao.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dao) value;
    }
}
