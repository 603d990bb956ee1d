/*
 * Runs a player merge as a use case. The resulting Single is whatever the players repository's
 * linkPlayers returns for the master and slave. The executor and UI schedulers are passed on to
 * BaseUseCase.
 */
package merge;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.PlayersRepository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the slave player into the master player; emits the master player.
 */
public final class MergeTwoPlayersUseCase extends BaseUseCase {
    private final PlayersRepository playerRepository;

    public MergeTwoPlayersUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }

    @Override
    protected Single createObservable(Object parameter) {
        // A parameter of any other type fails here with ClassCastException.
        MergeParams params = (MergeParams) parameter;
        return playerRepository.linkPlayers(params.getMaster(), params.getSlave());
    }
}
