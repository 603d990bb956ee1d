/*
 * Use case that takes a numeric round id and loads the players of that round from
 * PlayersRepository.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.PlayersRepository;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerLoadTask extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public PlayerLoadTask(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // The parameter must be a Number; intValue narrows it, so a Long id above
        // Integer.MAX_VALUE keeps only its low 32 bits.
        return loadPlayer(((Number) parameter).intValue());
    }

    protected Single loadPlayer(int roundId) {
        return playerRepository.getPlayersOfRound(roundId);
    }
}
