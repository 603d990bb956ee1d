package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.PlayersRepository;
import d8.f_2;
import d8.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the players of a round. The parameter must be a Number and is narrowed to int.
 */
public final class PlayerLoadTask extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public PlayerLoadTask(Resources resources, f_2 executorThread, f_2 uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }

    @Override
    public g_2 createObservable(Object parameter) {
        // intValue wraps any id outside the int range.
        return loadPlayer(((Number) parameter).intValue());
    }

    protected g_2 loadPlayer(int roundId) {
        return playerRepository.getPlayersOfRound(roundId);
    }
}
