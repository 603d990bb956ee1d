package stats;

/**
 * A player's rounds by side: rounds in the attack (taker or called) and how many the attack won,
 * rounds in the defense and how many the defense won.
 */
public final class RoundTeamSummary {
    private final int attackRounds;
    private final int wonAttackRounds;
    private final int defenseRounds;
    private final int wonDefenseRounds;

    public RoundTeamSummary(int attackRounds, int wonAttackRounds, int defenseRounds, int wonDefenseRounds) {
        this.attackRounds = attackRounds;
        this.wonAttackRounds = wonAttackRounds;
        this.defenseRounds = defenseRounds;
        this.wonDefenseRounds = wonDefenseRounds;
    }

    public final int getAttackRounds() {
        return this.attackRounds;
    }

    public final int getWonAttackRounds() {
        return this.wonAttackRounds;
    }

    public final int getDefenseRounds() {
        return this.defenseRounds;
    }

    public final int getWonDefenseRounds() {
        return this.wonDefenseRounds;
    }
}
