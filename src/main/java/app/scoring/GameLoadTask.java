package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.PlayersRepository;
import d8.f_2;
import d8.g_2;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a game's players and their totals as computed for that game.
 */
public final class GameLoadTask extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public GameLoadTask(Resources resources, f_2 executorThread, f_2 uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }

    @Override
    public g_2 createObservable(Object parameter) {
        return loadGame((AbstractGame) parameter);
    }

    protected g_2 loadGame(AbstractGame parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Number gameId = parameter.getGameId();
        g_2 single = null;
        // Without a game id there is no query. The result fails with a bare Exception instead of
        // an empty list.
        if (gameId != null) {
            single = playerRepository.getPlayersOfGame(gameId.longValue())
                .m(new GamePlayersMapper(parameter));
        }
        if (single == null) {
            single = g_2.i(new Exception());
            Intrinsics.checkNotNullExpressionValue(single, "error(...)");
        }
        return single;
    }

}
