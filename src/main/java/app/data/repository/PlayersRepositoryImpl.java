package app.data.repository;

import d8.f_2;
import d8.g_2;

import java.util.List;

import k9.a_2;
import l9.s_2;
import l9.t_2;
import net.weltanex.belotescore.data.models.Player;

/**
 * Player repository. Every method wraps one database.PlayerRepository call in a local call object
 * and passes it to runOnBackground.
 */
public final class PlayersRepositoryImpl extends PlayerRepositoryBase implements PlayersRepository {
    public PlayersRepositoryImpl(f_2 backgroundScheduler) {
        super(backgroundScheduler);
        s_2.h(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public g_2 getPlayersOfGame(final long roundId) {
        // roundId is captured from the enclosing call and passed unchanged to getPlayersByRoundId
        // when c() runs.
        final class PlayersByRoundCall extends t_2 implements a_2 {
            PlayersByRoundCall() {
                super(0);
            }

            @Override
            public final List c() {
                return ((database.PlayerRepository) getDao2()).getPlayersByRoundId(roundId);
            }
        }
        return super.runOnBackground(new PlayersByRoundCall());
    }

    @Override
    public g_2 linkPlayers(final Player master, final Player slave) {
        s_2.h(master, "master");
        s_2.h(slave, "slave");
        // Argument order matters: master goes first and slave second, exactly as mergePlayers
        // receives them.
        final class LinkPlayersCall extends t_2 implements a_2 {
            LinkPlayersCall() {
                super(0);
            }

            @Override
            public final Player c() {
                return ((database.PlayerRepository) getDao2()).mergePlayers(master, slave);
            }
        }
        return super.runOnBackground(new LinkPlayersCall());
    }

    @Override
    public g_2 getPlayersOfRound(final int gameId) {
        // Only object parameters get an s_2.h call in this class; primitive ids such as gameId get
        // none.
        final class PlayersInGameCall extends t_2 implements a_2 {
            PlayersInGameCall() {
                super(0);
            }

            @Override
            public final List c() {
                return ((database.PlayerRepository) getDao2()).getPlayersInGame(gameId);
            }
        }
        return super.runOnBackground(new PlayersInGameCall());
    }

    @Override
    public g_2 countPlayers(final List gamePlayers) {
        s_2.h(gamePlayers, "gamePlayers");
        // gamePlayers is captured by reference, so later changes to the list before c() runs reach
        // countPlayers.
        final class CountPlayersCall extends t_2 implements a_2 {
            CountPlayersCall() {
                super(0);
            }

            @Override
            public final Integer c() {
                return ((database.PlayerRepository) getDao2()).countPlayers(gamePlayers);
            }
        }
        return super.runOnBackground(new CountPlayersCall());
    }

    @Override
    public g_2 findPlayerByName(final String name) {
        s_2.h(name, "name");
        // The Player from findPlayerByName is returned unchanged; this method does nothing for a
        // name with no match.
        final class FindPlayerCall extends t_2 implements a_2 {
            FindPlayerCall() {
                super(0);
            }

            @Override
            public final Player c() {
                return ((database.PlayerRepository) getDao2()).findPlayerByName(name);
            }
        }
        return super.runOnBackground(new FindPlayerCall());
    }
}
