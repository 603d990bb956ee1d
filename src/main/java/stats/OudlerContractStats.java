/*
 * Holds counts by contract and by number of oudlers, plus a summed score against a summed score
 * needed for each of the four contracts. The constructor stores the seventeen inputs and derives
 * one average margin per contract from them. equals, hashCode and toString use only the stored
 * inputs, which fully determine the averages.
 */
package stats;

public final class OudlerContractStats {
    private final int roundCount;
    private final int priseCount;
    private final int gardeCount;
    private final int gardeSansCount;
    private final int gardeContreCount;
    private final int noOudlersContreCount;
    private final int oneOudlerCount;
    private final int twoOudlersCount;
    private final int threeOudlersCount;
    /**
     * The score and score-to-reach pairs have no getters; they reach callers only through the
     * averages, equality and toString.
     */
    private final int priseScore;
    private final int priseScoreToReach;
    private final int gardeScore;
    private final int gardeScoreToReach;
    private final int gardeSansScore;
    private final int gardeSansScoreToReach;
    private final int gardeContreScore;
    private final int gardeContreScoreToReach;
    /**
     * Average margin per round of that contract, null when its count is 0, so callers can tell no
     * data from a zero margin.
     */
    private final Double priseAverage;
    private final Double gardeAverage;
    private final Double gardeSansAverage;
    private final Double gardeContreAverage;

    /**
     * No argument is checked; counts and scores are stored as given, negative values included.
     */
    public OudlerContractStats(int roundCount, int priseCount, int gardeCount, int gardeSansCount,
                              int gardeContreCount, int noOudlersContreCount, int oneOudlerCount,
                              int twoOudlersCount, int threeOudlersCount, int priseScore,
                              int priseScoreToReach, int gardeScore, int gardeScoreToReach,
                              int gardeSansScore, int gardeSansScoreToReach, int gardeContreScore,
                              int gardeContreScoreToReach) {
        this.roundCount = roundCount;
        this.priseCount = priseCount;
        this.gardeCount = gardeCount;
        this.gardeSansCount = gardeSansCount;
        this.gardeContreCount = gardeContreCount;
        this.noOudlersContreCount = noOudlersContreCount;
        this.oneOudlerCount = oneOudlerCount;
        this.twoOudlersCount = twoOudlersCount;
        this.threeOudlersCount = threeOudlersCount;
        this.priseScore = priseScore;
        this.priseScoreToReach = priseScoreToReach;
        this.gardeScore = gardeScore;
        this.gardeScoreToReach = gardeScoreToReach;
        this.gardeSansScore = gardeSansScore;
        this.gardeSansScoreToReach = gardeSansScoreToReach;
        this.gardeContreScore = gardeContreScore;
        this.gardeContreScoreToReach = gardeContreScoreToReach;

        // The subtraction is done in int and the division in double, so the margin keeps its
        // fraction: score 250, to reach 230 and count 3 give 20 / 3.0 ≈ 6.67. A zero count yields
        // null instead of a division by zero.
        this.priseAverage = priseCount == 0 ? null :
            Double.valueOf((priseScore - priseScoreToReach) / (double) priseCount);
        // The same rule holds for each of the other three contracts, each divided by its own
        // count.
        this.gardeAverage = gardeCount == 0 ? null :
            Double.valueOf((gardeScore - gardeScoreToReach) / (double) gardeCount);
        this.gardeSansAverage = gardeSansCount == 0 ? null :
            Double.valueOf((gardeSansScore - gardeSansScoreToReach) / (double) gardeSansCount);
        this.gardeContreAverage = gardeContreCount == 0 ? null :
            Double.valueOf((gardeContreScore - gardeContreScoreToReach) / (double) gardeContreCount);
    }

    /**
     * May be null; see the constructor rule for a zero count.
     */
    public final Double getGardeAverage() {
        return this.gardeAverage;
    }

    public final Double getGardeContreAverage() {
        return this.gardeContreAverage;
    }

    public final int getGardeContreCount() {
        return this.gardeContreCount;
    }

    public final int getGardeCount() {
        return this.gardeCount;
    }

    public final Double getGardeSansAverage() {
        return this.gardeSansAverage;
    }

    public final int getGardeSansCount() {
        return this.gardeSansCount;
    }

    public final int getNoOudlersContreCount() {
        return this.noOudlersContreCount;
    }

    public final int getOneOudlerCount() {
        return this.oneOudlerCount;
    }

    /**
     * Null when priseCount is 0.
     */
    public final Double getPriseAverage() {
        return this.priseAverage;
    }

    public final int getPriseCount() {
        return this.priseCount;
    }

    /**
     * Stored on its own; nothing checks it against the per-contract or per-oudler counts.
     */
    public final int getRoundCount() {
        return this.roundCount;
    }

    public final int getThreeOudlersCount() {
        return this.threeOudlersCount;
    }

    public final int getTwoOudlersCount() {
        return this.twoOudlersCount;
    }

    /**
     * Two instances are equal when all seventeen stored ints match; the averages need no
     * comparison because they are computed from those ints.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof OudlerContractStats)) return false;

        OudlerContractStats that = (OudlerContractStats) other;
        return this.roundCount == that.roundCount &&
            this.priseCount == that.priseCount &&
            this.gardeCount == that.gardeCount &&
            this.gardeSansCount == that.gardeSansCount &&
            this.gardeContreCount == that.gardeContreCount &&
            this.noOudlersContreCount == that.noOudlersContreCount &&
            this.oneOudlerCount == that.oneOudlerCount &&
            this.twoOudlersCount == that.twoOudlersCount &&
            this.threeOudlersCount == that.threeOudlersCount &&
            this.priseScore == that.priseScore &&
            this.priseScoreToReach == that.priseScoreToReach &&
            this.gardeScore == that.gardeScore &&
            this.gardeScoreToReach == that.gardeScoreToReach &&
            this.gardeSansScore == that.gardeSansScore &&
            this.gardeSansScoreToReach == that.gardeSansScoreToReach &&
            this.gardeContreScore == that.gardeContreScore &&
            this.gardeContreScoreToReach == that.gardeContreScoreToReach;
    }

    /**
     * Folds the same seventeen ints with multiplier 31 in field order, consistent with equals;
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = this.roundCount;
        result = 31 * result + this.priseCount;
        result = 31 * result + this.gardeCount;
        result = 31 * result + this.gardeSansCount;
        result = 31 * result + this.gardeContreCount;
        result = 31 * result + this.noOudlersContreCount;
        result = 31 * result + this.oneOudlerCount;
        result = 31 * result + this.twoOudlersCount;
        result = 31 * result + this.threeOudlersCount;
        result = 31 * result + this.priseScore;
        result = 31 * result + this.priseScoreToReach;
        result = 31 * result + this.gardeScore;
        result = 31 * result + this.gardeScoreToReach;
        result = 31 * result + this.gardeSansScore;
        result = 31 * result + this.gardeSansScoreToReach;
        result = 31 * result + this.gardeContreScore;
        result = 31 * result + this.gardeContreScoreToReach;
        return result;
    }

    /**
     * Lists the stored inputs under the label OudlerAndContractStats and leaves out the averages.
     */
    @Override
    public String toString() {
        return "OudlerAndContractStats(" +
            "roundCount=" + this.roundCount +
            ", priseCount=" + this.priseCount +
            ", gardeCount=" + this.gardeCount +
            ", gardeSansCount=" + this.gardeSansCount +
            ", gardeContreCount=" + this.gardeContreCount +
            ", noOudlersContreCount=" + this.noOudlersContreCount +
            ", oneOudlerCount=" + this.oneOudlerCount +
            ", twoOudlersCount=" + this.twoOudlersCount +
            ", threeOudlersCount=" + this.threeOudlersCount +
            ", priseScore=" + this.priseScore +
            ", priseScoreToReach=" + this.priseScoreToReach +
            ", gardeScore=" + this.gardeScore +
            ", gardeScoreToReach=" + this.gardeScoreToReach +
            ", gardeSansScore=" + this.gardeSansScore +
            ", gardeSansScoreToReach=" + this.gardeSansScoreToReach +
            ", gardeContreScore=" + this.gardeContreScore +
            ", gardeContreScoreToReach=" + this.gardeContreScoreToReach +
            ")";
    }
}
