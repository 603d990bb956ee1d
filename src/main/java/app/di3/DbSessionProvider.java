/*
 * Adapts DatabaseModule into a javax.inject.Provider: get() pulls a TarotDatabaseHelper from the
 * upstream provider on each call and hands it to the static provideDbSession, which can also be
 * called directly without a provider instance.
 */
package app.di3;

import database.TarotDatabaseHelper;
import database.PlayerRoundRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PlayerRoundRepository that DatabaseModule.providePlayerRoundRepository builds from
 * the database helper.
 */
public final class DbSessionProvider implements Provider {
    private final DatabaseModule factory;
    private final Provider databaseHelperProvider;

    public DbSessionProvider(DatabaseModule factory, Provider databaseHelperProvider) {
        this.factory = factory;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static DbSessionProvider create(DatabaseModule factory, Provider databaseHelperProvider) {
        return new DbSessionProvider(factory, databaseHelperProvider);
    }

    public static PlayerRoundRepository provideDbSession(DatabaseModule factory, TarotDatabaseHelper databaseHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null repository never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(factory.providePlayerRoundRepository(databaseHelper));
    }

    @Override
    public PlayerRoundRepository get() {
        return provideDbSession(factory, (TarotDatabaseHelper) databaseHelperProvider.get());
    }
}
