/*
 * Searches players by name while leaving out a set of names. createObservable casts its parameter
 * to PlayerExclusionParameter, and findPlayers passes the name and the exclusion array to
 * PlayersRepository.findPlayerByName. The repository's Single is returned with no further
 * operators.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.PlayersRepository;

public final class FindPlayersUseCase extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public FindPlayersUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        this.playerRepository = playerRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // This needs a PlayerExclusionParameter, not the ExcludedPlayersParameter used by
        // FindPlayerByNameUseCase; passing the other type throws ClassCastException.
        return this.findPlayers((PlayerExclusionParameter) parameter);
    }

    protected Single findPlayers(PlayerExclusionParameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return this.playerRepository.findPlayerByName(parameter.getPlayerName(), parameter.getPlayersToExclude());
    }
}
