/*
 * Holds a list of game players and a list of round score totals, both required to be non-null. The
 * constructor parameter is named gamePlayer, so a null list fails with that name in the check's
 * message.
 */
package app.scoring;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameScoreTotals {

    private final List gamePlayers;

    private final List roundScoreTotals;

    public GameScoreTotals(
            List gamePlayer,
            List roundScoreTotals
    ) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        Intrinsics.checkNotNullParameter(roundScoreTotals, "roundScoreTotals");
        this.gamePlayers = gamePlayer;
        this.roundScoreTotals = roundScoreTotals;
    }

    public final List getGamePlayers() {
        return this.gamePlayers;
    }

    public final List getRoundScoreTotals() {
        return this.roundScoreTotals;
    }
}
