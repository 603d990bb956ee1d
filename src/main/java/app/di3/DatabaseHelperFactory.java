/*
 * Provider wrapper around DatabaseModule.provideDatabaseHelper; get and the static helper both
 * yield a new TarotDatabaseHelper per call, with a null result turned into an exception. Any
 * sharing of one helper has to come from whatever wraps this provider.
 */
package app.di3;

import database.TarotDatabaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHelperFactory implements Provider {
    private final DatabaseModule module;

    public DatabaseHelperFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseHelperFactory create(DatabaseModule module) {
        return new DatabaseHelperFactory(module);
    }

    public static TarotDatabaseHelper provideDatabaseHelper(DatabaseModule receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideDatabaseHelper());
    }

    @Override
    public TarotDatabaseHelper get() {
        return provideDatabaseHelper(this.module);
    }
}
