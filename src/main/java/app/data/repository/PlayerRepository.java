/*
 * Answers the player lookups by casting the injected dao to database.PlayerRepository and running
 * one dao query per method on the background scheduler. Both methods emit the dao's list unchanged
 * through runInBackgroundValue.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Player;

public abstract class PlayerRepository extends BaseRepository implements PlayerQueries {

    public PlayerRepository(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Player.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single findPlayerByName(String playerName, String[] playersToExclude) {
        // Both arguments are checked at call time, so a null fails before a Single is created.
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        final class FindPlayerByNameOperation extends Lambda implements Function0 {
            FindPlayerByNameOperation() {
                super(0);
            }

            @Override
            public final List invoke() {
                // The name and the exclusion array go to the dao's findActivePlayers. The array is
                // captured by reference, so element changes made before subscription reach the
                // query.
                return ((database.PlayerRepository) getDao()).findActivePlayers(playerName, playersToExclude);
            }
        }
        return super.runInBackgroundValue(new FindPlayerByNameOperation());
    }

    @Override
    public Single findPlayersExcluding(String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        final class FindPlayersExcludingOperation extends Lambda implements Function0 {
            FindPlayersExcludingOperation() {
                super(0);
            }

            @Override
            public final List invoke() {
                // The exclusion array, this lookup's only argument, is passed to the dao's
                // findPlayersByNames.
                return ((database.PlayerRepository) getDao()).findPlayersByNames(playersToExclude);
            }
        }
        return super.runInBackgroundValue(new FindPlayersExcludingOperation());
    }
}
