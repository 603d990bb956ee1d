/*
 * Supplies the Game DAO on demand; PlayerDaoImpl2 wraps an instance in LazyKt.lazy, so the
 * helper's getDao(Game.class) call runs only on the first read of that lazy value.
 */
package database;

import com.j256.ormlite.dao.Dao;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.data.models.Game;

final class GameDaoInitializer extends Lambda implements Function0 {
    final TarotDatabaseHelper databaseHelper;

    GameDaoInitializer(TarotDatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @lombok.SneakyThrows
    @Override
    public final Dao invoke() {
        return this.databaseHelper.getDao(Game.class);
    }
}
