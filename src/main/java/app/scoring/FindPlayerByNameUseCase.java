/*
 * Loads the players whose names are not in a given list. createObservable casts its parameter to
 * ExcludedPlayersParameter, and findPlayerByName passes that array to
 * PlayersRepository.findPlayersExcluding and returns the repository's Single unchanged. No player
 * name is searched for here; FindPlayersUseCase is the class that calls the repository's
 * findPlayerByName.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.repository.PlayersRepository;

public final class FindPlayerByNameUseCase extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public FindPlayerByNameUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        this.playerRepository = playerRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // An argument of any other type throws ClassCastException. A null passes the cast and
        // fails the null check in findPlayerByName.
        return this.findPlayerByName((ExcludedPlayersParameter) parameter);
    }

    protected Single findPlayerByName(ExcludedPlayersParameter parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return this.playerRepository.findPlayersExcluding(parameter.getPlayersToExclude());
    }
}
