/*
 * Fixes the entity class to Game and adds the latest-games listing to BaseRepository's CRUD
 * operations; GameRepository extends it with the remaining game queries.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Game;

public abstract class GameRepositoryBase extends BaseRepository implements GameListRepository {

    public GameRepositoryBase(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Game.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single getLatestGames(int limit) {
        final class LatestGamesOperation extends Lambda implements Function0 {
            LatestGamesOperation() {
                super(0);
            }

            @Override
            public final List invoke() {
                // The dao is read when the operation runs, not when getLatestGames is called.
                return ((database.GameRepository) GameRepositoryBase.this.getDao()).findLatestGames(limit);
            }
        }
        // limit is captured as given and passed to findLatestGames unchanged. Because
        // runInBackground is used, subscribers receive the list after Results.box.
        return super.runInBackground(new LatestGamesOperation());
    }
}
