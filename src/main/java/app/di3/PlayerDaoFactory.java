/*
 * Provider wrapper for DatabaseModule.providePlayerDao: get takes a TarotDatabaseHelper from the
 * held provider, and the static helper passes it to the module and throws if the resulting
 * PlayerRepository is null. Each get asks the helper provider again, so whether results share one
 * helper depends on that provider.
 */
package app.di3;

import database.PlayerRepository;
import database.TarotDatabaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerDaoFactory implements Provider {
    private final DatabaseModule module;
    private final Provider databaseHelperProvider;

    public PlayerDaoFactory(DatabaseModule module, Provider databaseHelperProvider) {
        this.module = module;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public static PlayerDaoFactory create(DatabaseModule module, Provider databaseHelperProvider) {
        return new PlayerDaoFactory(module, databaseHelperProvider);
    }

    public static PlayerRepository providePlayerDao(DatabaseModule receiver, TarotDatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(receiver.providePlayerDao(databaseHelper));
    }

    @Override
    public PlayerRepository get() {
        return providePlayerDao(this.module, (TarotDatabaseHelper)this.databaseHelperProvider.get());
    }
}
