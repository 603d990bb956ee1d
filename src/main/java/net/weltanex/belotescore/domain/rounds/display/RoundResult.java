package net.weltanex.belotescore.domain.rounds.display;

/**
 * One player's result in one round for the round charts: the player, the contract ordinal, the
 * points made, and whether the round was played (not a penalty).
 */
public final class RoundResult {
    private final Long playerId;
    private final int contract;
    private final double points;
    private final boolean played;

    public RoundResult(Long playerId, int contract, double points, boolean played) {
        this.playerId = playerId;
        this.contract = contract;
        this.points = points;
        this.played = played;
    }

    public final Long getPlayerId() {
        return this.playerId;
    }

    public final int getContract() {
        return this.contract;
    }

    public final double getPoints() {
        return this.points;
    }

    public final boolean isPlayed() {
        return this.played;
    }
}
