/*
 * RxJava mapping function bound to one game. It turns a list of game players into GameScoreTotals,
 * pairing the list with ScoreCalculator's result for this game and that list.
 */
package app.scoring;

import java.util.List;

import app.calculator.ScoreCalculator;
import io.reactivex.rxjava3.functions.Function;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

final class GamePlayersMapper implements Function {

    final AbstractGame game;

    GamePlayersMapper(AbstractGame game) {
        this.game = game;
    }

    public final GameScoreTotals toGameDetails(List gamePlayers) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gp");
        return new GameScoreTotals(gamePlayers, ScoreCalculator.INSTANCE.calculate(game, gamePlayers));
    }

    @Override
    public Object apply(Object gamePlayers) {
        // Untyped entry point used by RxJava; the emitted item must be a List.
        return toGameDetails((List) gamePlayers);
    }
}
