package app.scores;

import game.GamePlayer2;

/**
 * One player's total in the scoreboard header: id, label, score, rank, and whether the total
 * leads (winner), is shared with another player (tied) and counts (valid), with the player, and
 * whether that player deals or sits out the current deal.
 */
public final class RoundScoreTotal {
    private final int id;
    private final String label;
    private final double score;
    private final int rank;
    private final boolean winner;
    private final boolean tied;
    private final boolean valid;
    private final GamePlayer2 gamePlayer;
    private final boolean dealer;
    private final boolean dead;

    public RoundScoreTotal(int id, String label, double score, int rank, boolean winner, boolean tied, boolean valid, GamePlayer2 gamePlayer, boolean dealer, boolean dead) {
        this.gamePlayer = gamePlayer;
        this.dealer = dealer;
        this.dead = dead;
        this.id = id;
        this.label = label;
        this.score = score;
        this.rank = rank;
        this.winner = winner;
        this.tied = tied;
        this.valid = valid;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean isWinner() {
        return this.winner;
    }

    public final boolean isTied() {
        return this.tied;
    }

    public final boolean isValid() {
        return this.valid;
    }

    /** The player this total belongs to (TeamScoreHolder reads it as its ScoreItem). */
    public final GamePlayer2 getGamePlayer() {
        return this.gamePlayer;
    }

    public final boolean isDealer() {
        return this.dealer;
    }

    /** The player sits out the current deal. */
    public final boolean isDead() {
        return this.dead;
    }
}
