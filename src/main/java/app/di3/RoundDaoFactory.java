/*
 * Provider wrapper for DatabaseModule.provideGamesObserverDao, returning a GamesObserverDao. get
 * requests a TarotDatabaseHelper from the held provider and passes it, with the module, to the
 * static helper, which rejects a null result with an exception. The static helper can be called
 * directly when a helper is already at hand.
 */
package app.di3;

import database.GamesObserverDao;
import database.TarotDatabaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundDaoFactory implements Provider {
    private final DatabaseModule module;
    private final Provider databaseHelperProvider;

    public RoundDaoFactory(DatabaseModule module, Provider databaseHelperProvider) {
        this.module = module;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static RoundDaoFactory create(DatabaseModule module, Provider databaseHelperProvider) {
        return new RoundDaoFactory(module, databaseHelperProvider);
    }

    public static GamesObserverDao provideRoundDao(DatabaseModule receiver, TarotDatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(receiver.provideGamesObserverDao(databaseHelper));
    }

    @Override
    public GamesObserverDao get() {
        return provideRoundDao(this.module, (TarotDatabaseHelper)this.databaseHelperProvider.get());
    }
}
