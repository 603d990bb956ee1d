/*
 * Creates the Player DAO on the first read of PlayerDaoImpl2's lazy field and gives it an LRU
 * object cache of 100 entries, which updatePlayer and mergePlayers clear before writing.
 */
package database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.LruObjectCache;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.data.models.Player;

final class PlayerDaoInitializer extends Lambda implements Function0 {
    final TarotDatabaseHelper databaseHelper;

    PlayerDaoInitializer(TarotDatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @lombok.SneakyThrows
    @Override
    public final Dao invoke() {
        Dao dao = this.databaseHelper.getDao(Player.class);
        dao.setObjectCache(new LruObjectCache(100));
        return dao;
    }
}
