package database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.models.Round;

/**
 * Lazy supplier for the Round Dao; Lambda(0) marks it as taking no arguments. It runs on the first
 * getValue call. A SQLException from getDao escapes invoke unchecked, because invoke cannot declare
 * it.
 */
final class RoundDaoInitializer extends Lambda implements Function0 {
    final TarotDatabaseHelper databaseHelper;

    RoundDaoInitializer(TarotDatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao invoke() {
        try {
            return this.databaseHelper.getDao(Round.class);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
