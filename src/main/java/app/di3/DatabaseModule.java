/*
 * Creates the database helper and the data-access objects built on it, all from the ScoreApp given
 * at construction. provideDatabaseHelper needs nothing, the three single-argument providers need a
 * helper, and provideGameRepository also needs a PlayerRepository, so the helper and the player
 * repository must exist before the game repository can be built. Each method constructs a new
 * object per call.
 */
package app.di3;

import database.GameDaoImpl;
import database.GameRepository;
import database.GamesObserverDao;
import database.GamesObserverDaoImpl;
import database.PlayerRepository;
import database.PlayerDaoImpl2;
import database.PlayerRoundDaoImpl;
import database.PlayerRoundRepository;
import database.TarotDatabaseHelper;
import net.weltanex.belotescore.ScoreApp;
import kotlin.jvm.internal.Intrinsics;

public class DatabaseModule {

    private final ScoreApp scoreApp;

    public DatabaseModule(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    public final TarotDatabaseHelper provideDatabaseHelper() {
        return new TarotDatabaseHelper(this.scoreApp);
    }

    /**
     * The parameter named playerDao is a PlayerRepository, which is what providePlayerDao returns,
     * so that method's output is the expected input here.
     */
    public final GameRepository provideGameRepository(TarotDatabaseHelper databaseHelper, PlayerRepository playerDao) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(playerDao, "playerDao");
        return new GameDaoImpl(databaseHelper, playerDao);
    }

    public final GamesObserverDao provideGamesObserverDao(TarotDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new GamesObserverDaoImpl(databaseHelper);
    }

    public final PlayerRepository providePlayerDao(TarotDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new PlayerDaoImpl2(databaseHelper);
    }

    public final PlayerRoundRepository providePlayerRoundRepository(TarotDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        return new PlayerRoundDaoImpl(databaseHelper);
    }
}
