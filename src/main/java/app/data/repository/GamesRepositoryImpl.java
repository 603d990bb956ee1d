package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import database.GamesObserverDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.GamesObserver;

/**
 * Game-observer repository. Each method builds a call object whose invoke() runs one DAO method, then
 * hands it to runOnBackground.
 */
public final class GamesRepositoryImpl extends GamesObserverRepositoryBase implements GamesObserverQueries {
    public GamesRepositoryImpl(Scheduler scheduler) {
        super(scheduler);
        Intrinsics.checkNotNullParameter(scheduler, "backgroundScheduler");
    }

    @Override
    public Single saveObserver(final GamesObserver gamesObserver) {
        Intrinsics.checkNotNullParameter(gamesObserver, "gamesObserver");
        // The DAO is fetched inside invoke(), so getDao() and the save run when invoke() is invoked, not
        // when saveObserver is called.
        final class SaveObserverCall extends Lambda implements Function0 {
            SaveObserverCall() {
                super(0);
            }

            @Override
            public final GamesObserver invoke() {
                return ((GamesObserverDao) getDao()).saveObserver(gamesObserver);
            }
        }
        return super.runOnBackground(new SaveObserverCall());
    }

    @Override
    public Single saveObservers(final List playerIds) {
        Intrinsics.checkNotNullParameter(playerIds, "playerIds");
        // playerIds is captured by reference, so changes made to the list before invoke() runs are seen
        // by the query.
        final class FindRemoteUserIdsCall extends Lambda implements Function0 {
            FindRemoteUserIdsCall() {
                super(0);
            }

            @Override
            public final List invoke() {
                return ((GamesObserverDao) getDao()).findRemoteUserIds(playerIds);
            }
        }
        return super.runOnBackground(new FindRemoteUserIdsCall());
    }
}
