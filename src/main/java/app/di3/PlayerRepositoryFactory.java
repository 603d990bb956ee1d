/*
 * Provider wrapper that returns a GameRepository built by DatabaseModule.provideGameRepository.
 * get pulls a helper and a PlayerRepository from two providers and passes them, in that order, to
 * the static helper, which throws on a null result.
 */
package app.di3;

import database.GameRepository;
import database.PlayerRepository;
import database.TarotDatabaseHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerRepositoryFactory implements Provider {
    private final DatabaseModule module;
    private final Provider databaseHelperProvider;
    /**
     * Must yield a PlayerRepository, such as the one PlayerDaoFactory produces, because get casts
     * to that type; anything else fails on the first get.
     */
    private final Provider playerDaoProvider;

    public PlayerRepositoryFactory(DatabaseModule module, Provider databaseHelperProvider, Provider playerDaoProvider) {
        this.module = module;
        this.databaseHelperProvider = databaseHelperProvider;
        this.playerDaoProvider = playerDaoProvider;
    }

    public static PlayerRepositoryFactory create(DatabaseModule module, Provider databaseHelperProvider, Provider playerDaoProvider) {
        return new PlayerRepositoryFactory(module, databaseHelperProvider, playerDaoProvider);
    }

    public static GameRepository providePlayerRepository(DatabaseModule receiver, TarotDatabaseHelper databaseHelper, PlayerRepository playerDao) {
        return Preconditions.checkNotNullFromProvides(receiver.provideGameRepository(databaseHelper, playerDao));
    }

    @Override
    public GameRepository get() {
        return providePlayerRepository(this.module, (TarotDatabaseHelper)this.databaseHelperProvider.get(), (PlayerRepository)this.playerDaoProvider.get());
    }
}
