/*
 * Provider wrapper that yields a GameSyncController by calling
 * FirebaseModule2.provideGameSyncController. It holds one provider per dependency, seven in all,
 * and get asks each of them once per call, casts the values and hands them with the module to the
 * static helper. The last two slots take an InvitationSource and a RoomSource, the types that
 * FirestoreRepositoryFactory and FirestoreDaoFactory produce.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.manager.AuthManager;
import app.manager.GameSyncController;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreCalculatorFactory implements Provider {
    private final FirebaseModule2 module;
    private final Provider resourcesProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider authManagerProvider;
    private final Provider gameQueriesProvider;
    private final Provider gamesObserverQueriesProvider;
    /**
     * Expected to yield an InvitationSource; the value is cast in get, so a provider of another
     * type fails there and not at construction.
     */
    private final Provider invitationSourceProvider;
    private final Provider roomSourceProvider;

    /**
     * Arguments are stored without null checks; a null provider only shows up as a
     * NullPointerException when get calls it.
     */
    public ScoreCalculatorFactory(FirebaseModule2 module, Provider resourcesProvider, Provider sharedPreferencesProvider, Provider authManagerProvider, Provider gameQueriesProvider, Provider gamesObserverQueriesProvider, Provider invitationSourceProvider, Provider roomSourceProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.authManagerProvider = authManagerProvider;
        this.gameQueriesProvider = gameQueriesProvider;
        this.gamesObserverQueriesProvider = gamesObserverQueriesProvider;
        this.invitationSourceProvider = invitationSourceProvider;
        this.roomSourceProvider = roomSourceProvider;
    }

    public static ScoreCalculatorFactory create(FirebaseModule2 module, Provider resourcesProvider, Provider sharedPreferencesProvider, Provider authManagerProvider, Provider gameQueriesProvider, Provider gamesObserverQueriesProvider, Provider invitationSourceProvider, Provider roomSourceProvider) {
        return new ScoreCalculatorFactory(module, resourcesProvider, sharedPreferencesProvider, authManagerProvider, gameQueriesProvider, gamesObserverQueriesProvider, invitationSourceProvider, roomSourceProvider);
    }

    /**
     * The module method called here is provideGameSyncController, which takes an AuthManager as
     * input. Arguments pass in the exact order of that method, and a null result throws.
     */
    public static GameSyncController provideScoreCalculator(FirebaseModule2 receiver, Resources resources, SharedPreferences sharedPreferences, AuthManager authManager, GameQueries gameQueries, GamesObserverQueries gamesObserverQueries, InvitationSource invitationSource, RoomSource roomSource) {
        return Preconditions.checkNotNullFromProvides(receiver.provideGameSyncController(resources, sharedPreferences, authManager, gameQueries, gamesObserverQueries, invitationSource, roomSource));
    }

    @Override
    public GameSyncController get() {
        // Java evaluates these arguments left to right, so resources is requested first and
        // roomSource last; any side effect of one provider's get happens before the next provider
        // is asked.
        return provideScoreCalculator(this.module, (Resources)this.resourcesProvider.get(), (SharedPreferences)this.sharedPreferencesProvider.get(), (AuthManager)this.authManagerProvider.get(), (GameQueries)this.gameQueriesProvider.get(), (GamesObserverQueries)this.gamesObserverQueriesProvider.get(), (InvitationSource)this.invitationSourceProvider.get(), (RoomSource)this.roomSourceProvider.get());
    }
}
