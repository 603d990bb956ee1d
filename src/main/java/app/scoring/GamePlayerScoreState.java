/*
 * Pairs a game player and a taker with a score. The score can be changed through setScore, while
 * the player and the taker stay fixed after construction. Only gamePlayer is null-checked, so
 * getPlayerTaker can return null.
 */
package app.scoring;

import game.GamePlayer2;
import game.Player2;
import kotlin.jvm.internal.Intrinsics;

public final class GamePlayerScoreState {

    private final GamePlayer2 gamePlayer;

    /**
     * The score is a double, so a fractional value such as 12.5 is kept exactly as given.
     */
    private double score;

    private Player2 playerTaker;

    public GamePlayerScoreState(GamePlayer2 gamePlayer, double score, Player2 playerTaker) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        this.gamePlayer = gamePlayer;
        this.score = score;
        this.playerTaker = playerTaker;
    }

    public final GamePlayer2 getGamePlayer() {
        return this.gamePlayer;
    }

    public final double getScore() {
        return this.score;
    }

    public final Player2 getPlayerTaker() {
        return this.playerTaker;
    }

    public final void setScore(double score) {
        this.score = score;
    }
}
