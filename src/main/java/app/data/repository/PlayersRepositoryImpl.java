/*
 * Player repository that turns each query into a zero-argument call object and passes it to
 * runOnBackground, returning the resulting Single. Each invoke() casts getDao() to the player DAO
 * and forwards the captured arguments, so no query runs inside the public method itself. Object
 * arguments are null-checked when the public method is called, so a null fails at the call site
 * rather than inside the Single.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Player;

public final class PlayersRepositoryImpl extends PlayerRepository implements PlayersRepository {
    public PlayersRepositoryImpl(Scheduler backgroundScheduler) {
        super(backgroundScheduler);
        // The check runs only after super(backgroundScheduler), because Java requires the
        // superclass constructor first, so a null scheduler reaches the superclass before this
        // throws.
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single getPlayersOfGame(final long roundId) {
        // roundId is captured from the enclosing call and passed unchanged to getPlayersByRoundId
        // when invoke() runs.
        final class PlayersByRoundCall extends Lambda implements Function0 {
            PlayersByRoundCall() {
                super(0);
            }

            @Override
            public final List invoke() {
                // The DAO type is fully qualified because the simple name PlayerRepository in this
                // package resolves to the superclass, not the database type.
                return ((database.PlayerRepository) getDao()).getPlayersByRoundId(roundId);
            }
        }
        return super.runOnBackground(new PlayersByRoundCall());
    }

    @Override
    public Single linkPlayers(final Player master, final Player slave) {
        // master is checked before slave, so when both are null the exception names master.
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(slave, "slave");
        final class LinkPlayersCall extends Lambda implements Function0 {
            LinkPlayersCall() {
                super(0);
            }

            @Override
            public final Player invoke() {
                // The Player emitted is whatever mergePlayers returns for the pair, in master,
                // slave order.
                return ((database.PlayerRepository) getDao()).mergePlayers(master, slave);
            }
        }
        return super.runOnBackground(new LinkPlayersCall());
    }

    @Override
    public Single getPlayersOfRound(final int gameId) {
        // Only object parameters get an Intrinsics.checkNotNullParameter call in this class; primitive ids such as gameId get
        // none.
        final class PlayersInGameCall extends Lambda implements Function0 {
            PlayersInGameCall() {
                super(0);
            }

            @Override
            public final List invoke() {
                // gameId is forwarded as an int to getPlayersInGame, while getPlayersOfGame
                // forwards a long to getPlayersByRoundId.
                return ((database.PlayerRepository) getDao()).getPlayersInGame(gameId);
            }
        }
        return super.runOnBackground(new PlayersInGameCall());
    }

    @Override
    public Single countPlayers(final List gamePlayers) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        // gamePlayers is captured by reference, so later changes to the list before invoke() runs reach
        // countPlayers.
        final class CountPlayersCall extends Lambda implements Function0 {
            CountPlayersCall() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // The DAO count comes back boxed as an Integer, and that value is what the Single
                // carries.
                return ((database.PlayerRepository) getDao()).countPlayers(gamePlayers);
            }
        }
        return super.runOnBackground(new CountPlayersCall());
    }

    @Override
    public Single findPlayerByName(final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        final class FindPlayerCall extends Lambda implements Function0 {
            FindPlayerCall() {
                super(0);
            }

            @Override
            public final Player invoke() {
                // The lookup goes through getOrCreatePlayer with the exact name string given, with
                // no trimming or case change here.
                return ((database.PlayerRepository) getDao()).getOrCreatePlayer(name);
            }
        }
        return super.runOnBackground(new FindPlayerCall());
    }
}
