/*
 * Owns the SQLite schema of tarot.db at version 5. onCreate builds all tables and two indexes on a
 * fresh install, onOpen turns on foreign key checks for each opened connection, and onUpgrade
 * moves older installs forward one step at a time, migrating preferences as well. Tables come from
 * the model classes through ORMLite TableUtils; extra columns and indexes use raw SQL. File backup
 * and restore are inherited from DatabaseFileHelper.
 */
package database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.GamesObserver;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.tarotscore.R;

import app.util2.PreferencesKt;

public final class TarotDatabaseHelper extends DatabaseFileHelper {
    /**
     * Static singleton of an empty companion; it carries no members.
     */
    public static final Companion companion = new Companion(null);

    public TarotDatabaseHelper(Context context) {
        // When this version is higher than the stored one, the open helper calls onUpgrade with
        // the old number; the last upgrade step handles oldVersion up to 4.
        super(context, "tarot.db", 5);
    }


    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        String errorMessage = "Can't create database";
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(connectionSource, "connectionSource");
        try {
            // createTableIfNotExists makes each step harmless if the table already exists.
            TableUtils.createTableIfNotExists(connectionSource, Game.class);
            TableUtils.createTableIfNotExists(connectionSource, Round.class);
            TableUtils.createTableIfNotExists(connectionSource, Player.class);
            TableUtils.createTableIfNotExists(connectionSource, PlayerRound.class);
            TableUtils.createTableIfNotExists(connectionSource, GamePlayer.class);
            // Each index is created after its table, because CREATE INDEX fails on a table that
            // does not exist yet.
            db.execSQL("CREATE INDEX IF NOT EXISTS game_id_id ON round (game_id, id);");
            db.execSQL("CREATE INDEX IF NOT EXISTS game_id ON game_player (game_id);");
            TableUtils.createTableIfNotExists(connectionSource, GamesObserver.class);
        } catch (SQLException e) {
            // The error is logged, then wrapped unchecked so a failed schema creation aborts the
            // open.
            Timber.Forest.e(e, errorMessage);
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (db != null) {
            // SQLite leaves foreign key enforcement off on each new connection, so it is switched
            // on at every open; REFERENCES clauses such as dealer_player_id depend on it.
            db.execSQL("PRAGMA foreign_keys = ON");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(connectionSource, "connectionSource");
        try {
            // The steps use <= and run in order, so they add up: oldVersion 3 runs the last two
            // blocks, and oldVersion 1 runs all four.
            if (oldVersion <= 1) {
                Dao roundDao = (Dao) getDao(Round.class);
                String addCalledCardsColumn = "ALTER TABLE round ADD COLUMN called_cards VARCHAR;";
                roundDao.executeRaw(addCalledCardsColumn);
                Dao gameDao = (Dao) getDao(Game.class);
                String dealerPlayerIdColumn = "ALTER TABLE game ADD COLUMN dealer_player_id INTEGER REFERENCES player(player_id);";
                gameDao.executeRaw(dealerPlayerIdColumn);
                String deadPlayersColumn = "ALTER TABLE game ADD COLUMN dead_player_relative_positions VARCHAR;";
                gameDao.executeRaw(deadPlayersColumn);
            }
            if (oldVersion <= 2) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                Resources resources = getContext().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // Turns the game warning preference off for installs upgrading from version 2 or
                // earlier.
                PreferencesKt.setDisplayGameWarning(sharedPreferences, resources, false);
            }
            if (oldVersion <= 3) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                // The old single misere value, 10 if it was never set, seeds both new keys; a
                // stored 20 becomes 20 for both.
                int miserePoints = preferences.getInt("misere_points", 10);
                boolean enabled = true;
                // Sets the rename warning flag to true and writes the new keys together,
                // asynchronously through apply.
                preferences.edit().putBoolean(getContext().getString(R.string.petite_rename_warning_key), enabled).putInt(getContext().getString(R.string.misere_tete_points_key), miserePoints).putInt(getContext().getString(R.string.misere_atout_points_key), miserePoints).apply();
            }
            if (oldVersion <= 4) {
                // Installs older than version 5 get the observer table here; fresh installs get it
                // in onCreate.
                TableUtils.createTableIfNotExists(connectionSource, GamesObserver.class);
                // Any exception from this ALTER is logged at debug level and swallowed, so the
                // upgrade still completes.
                try {
                    ((Dao) getDao(Game.class)).executeRaw("ALTER TABLE game ADD COLUMN remote_room_id VARCHAR;");
                } catch (Exception e) {
                    Timber.Forest.d((Throwable) e);
                }
            }
        } catch (SQLException e) {
            // Only SQLExceptions from the earlier steps reach here, and they are rethrown
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
              // The constructor that takes the marker only delegates to the private no-argument
              // one.
              this();
        }
    

        private Companion() {
        }
    }
}
