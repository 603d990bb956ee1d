package app.data.repository;

import d8.f_2;
import d8.g_2;

import java.util.List;

import database.GamesObserverDao;
import k9.a_2;
import l9.s_2;
import l9.t_2;
import net.weltanex.belotescore.data.models.GamesObserver;

/**
 * Game-observer repository. Each method builds a call object whose c() runs one DAO method, then
 * hands it to runOnBackground.
 */
public final class GamesRepositoryImpl extends GamesObserverRepositoryBase implements GamesObserverQueries {
    public GamesRepositoryImpl(f_2 scheduler) {
        super(scheduler);
        s_2.h(scheduler, "backgroundScheduler");
    }

    @Override
    public g_2 saveObserver(final GamesObserver gamesObserver) {
        s_2.h(gamesObserver, "gamesObserver");
        // The DAO is fetched inside c(), so getDao2() and the save run when c() is invoked, not
        // when saveObserver is called.
        final class SaveObserverCall extends t_2 implements a_2 {
            SaveObserverCall() {
                super(0);
            }

            @Override
            public final GamesObserver c() {
                return ((GamesObserverDao) getDao2()).saveObserver(gamesObserver);
            }
        }
        return super.runOnBackground(new SaveObserverCall());
    }

    @Override
    public g_2 saveObservers(final List playerIds) {
        s_2.h(playerIds, "playerIds");
        // playerIds is captured by reference, so changes made to the list before c() runs are seen
        // by the query.
        final class FindRemoteUserIdsCall extends t_2 implements a_2 {
            FindRemoteUserIdsCall() {
                super(0);
            }

            @Override
            public final List c() {
                return ((GamesObserverDao) getDao2()).findRemoteUserIds(playerIds);
            }
        }
        return super.runOnBackground(new FindRemoteUserIdsCall());
    }
}
