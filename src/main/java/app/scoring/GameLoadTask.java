/*
 * Use case that takes an AbstractGame, loads that game's players by id from PlayersRepository and
 * maps the list through GamePlayersMapper. The mapper produces GameScoreTotals, whose scores come
 * from ScoreCalculator for this game. A game with no id gives a failing Single instead of a query.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.repository.PlayersRepository;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

public final class GameLoadTask extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public GameLoadTask(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // Any parameter other than an AbstractGame throws ClassCastException here, before a Single
        // exists.
        return loadGame((AbstractGame) parameter);
    }

    protected Single loadGame(AbstractGame parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Number gameId = parameter.getGameId();
        Single single = null;
        if (gameId != null) {
            // The id is widened with longValue, whatever Number subtype the game returns.
            single = playerRepository.getPlayersOfGame(gameId.longValue())
                .map(new GamePlayersMapper(parameter));
        }
        // single is still null only when the game had no id; the Exception carries no message, so
        // observers get a generic error.
        if (single == null) {
            single = Single.error(new Exception());
            Intrinsics.checkNotNullExpressionValue(single, "error(...)");
        }
        return single;
    }

}
