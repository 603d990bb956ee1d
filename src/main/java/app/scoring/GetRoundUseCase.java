/*
 * Counts the rounds a player has played. createObservable unboxes its Number parameter to an int
 * player id, and countPlayerRounds hands that id to RoundsRepository.countPlayerRounds and returns
 * its Single as is.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.RoundsRepository;

public final class GetRoundUseCase extends BaseUseCase {

    private final RoundsRepository roundRepository;

    public GetRoundUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, RoundsRepository roundRepository) {
        super(resources, executorThread, uiThread);

        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(roundRepository, "roundRepository");
        this.roundRepository = roundRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // A null parameter throws NullPointerException on intValue and a non-Number throws
        // ClassCastException, both before the repository is called. intValue also truncates a
        // Double id such as 4.2 to 4.
        return this.countPlayerRounds(((Number) parameter).intValue());
    }

    protected Single countPlayerRounds(int playerId) {
        // The int id goes to countPlayerRounds unchanged.
        return this.roundRepository.countPlayerRounds(playerId);
    }
}
