package app.scores;

/**
 * One player's total in the scoreboard header: id, label, score, rank, and whether the total
 * leads (winner), is shared with another player (tied) and counts (valid).
 */
public final class RoundScoreTotal {
    private final int id;
    private final String label;
    private final double score;
    private final int rank;
    private final boolean winner;
    private final boolean tied;
    private final boolean valid;

    public RoundScoreTotal(int id, String label, double score, int rank, boolean winner, boolean tied, boolean valid) {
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
}
