/*
 * Immutable holder, filled once through the constructor and read through one getter per count.
 * Nothing checks that a taker count stays within its rounds count, or that any count is
 * non-negative.
 */
package stats;

/**
 * A player's rounds by table size (3, 4 and 5 players): rounds played and rounds taken.
 */
public final class PlayerCountStatistics {
    private final int threePlayersRounds;
    private final int threePlayersTakerRounds;
    private final int fourPlayersRounds;
    private final int fourPlayersTakerRounds;
    private final int fivePlayersRounds;
    private final int fivePlayersTakerRounds;

    /**
     * Arguments come in pairs, three players first, and each pair is rounds then taker rounds. All
     * six are ints, so swapping two still compiles and callers must keep this order.
     */
    public PlayerCountStatistics(int threePlayersRounds, int threePlayersTakerRounds, int fourPlayersRounds,
                                 int fourPlayersTakerRounds, int fivePlayersRounds, int fivePlayersTakerRounds) {
        this.threePlayersRounds = threePlayersRounds;
        this.threePlayersTakerRounds = threePlayersTakerRounds;
        this.fourPlayersRounds = fourPlayersRounds;
        this.fourPlayersTakerRounds = fourPlayersTakerRounds;
        this.fivePlayersRounds = fivePlayersRounds;
        this.fivePlayersTakerRounds = fivePlayersTakerRounds;
    }

    public final int getThreePlayersRounds() {
        return this.threePlayersRounds;
    }

    public final int getThreePlayersTakerRounds() {
        return this.threePlayersTakerRounds;
    }

    public final int getFourPlayersRounds() {
        return this.fourPlayersRounds;
    }

    public final int getFourPlayersTakerRounds() {
        return this.fourPlayersTakerRounds;
    }

    public final int getFivePlayersRounds() {
        return this.fivePlayersRounds;
    }

    public final int getFivePlayersTakerRounds() {
        return this.fivePlayersTakerRounds;
    }
}
