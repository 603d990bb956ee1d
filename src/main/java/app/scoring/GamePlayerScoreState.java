package app.scoring;

import game.GameParticipant;
import game.TablePlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the score can change. The participant is fixed, and the taker is unchecked and may be null.
 */
public final class GamePlayerScoreState {

    private final GameParticipant gamePlayer;

    private double score;

    private TablePlayer playerTaker;

    public GamePlayerScoreState(GameParticipant gamePlayer, double score, TablePlayer playerTaker) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        this.gamePlayer = gamePlayer;
        this.score = score;
        this.playerTaker = playerTaker;
    }

    public final GameParticipant getGamePlayer() {
        return this.gamePlayer;
    }

    public final double getScore() {
        return this.score;
    }

    public final TablePlayer getPlayerTaker() {
        return this.playerTaker;
    }

    /**
     * Replaces the stored score rather than adding to it.
     */
    public final void setScore(double score) {
        this.score = score;
    }
}
