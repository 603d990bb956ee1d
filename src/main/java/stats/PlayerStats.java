/*
 * Mutable statistics for one player: identity and score fields, a rank written later by the table
 * that holds it, and integer counters for called rounds, petit au bout, poignées, misères,
 * per-contract taker wins and losses, and oudlers. Derived getters add counters on each call: wins
 * and losses over the five taker contracts, their sum as games, total calls, petit taker rounds
 * and the oudler ratio. The second constructor applies a bitmask of defaulted counters before
 * delegating to the first.
 */
package stats;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStats {
    private int poignee;
    private int triplePoignee;
    private int doublePoignee;
    private int misereTete;
    private int misereAtout;
    private int petitAuBoutFirst;
    private int petitAuBoutSecond;
    private int calledWon;
    private int calledLost;
    /**
     * Score used for ordering by PointsComparator and for ranking by GameStatsTable.
     */
    private double total;
    /**
     * Taken as is from the game player's position; it is separate from rank, which is recomputed
     * from total.
     */
    private int position;
    /**
     * Set by neither constructor, so it stays 0 until GameStatsTable assigns it; tied totals share
     * a rank.
     */
    private int rank;
    /**
     * True only when the player's active flag was exactly 0 in fromGame.
     */
    private boolean inactive;
    private String playerName;
    /**
     * Player id copied by fromGame, which also uses it as this object's map key.
     */
    private int playerNumber;
    private int petitTakerWon;
    private int petitTakerLost;
    private int priseTakerWon;
    private int priseTakerLost;
    private int gardeTakerWon;
    private int gardeTakerLost;
    private int gardeSansWon;
    private int gardeSansLost;
    private int gardeContreWon;
    private int gardeContreLost;
    /**
     * Filled by GameStatsTable with the oudler count of each round this player took.
     */
    private int oudlersCount;

    /**
     * Stores every value as given; counters are not validated and may be negative.
     */
    public PlayerStats(int playerNumber, String playerName, boolean inactive, int position, double total,
                      int calledWon, int calledLost, int petitAuBoutFirst, int petitAuBoutSecond,
                      int poignee, int doublePoignee, int triplePoignee, int misereAtout,
                      int misereTete, int petitTakerWon, int petitTakerLost, int priseTakerWon,
                      int priseTakerLost, int gardeTakerWon, int gardeTakerLost, int gardeSansWon,
                      int gardeSansLost, int gardeContreWon, int gardeContreLost, int oudlersCount) {
        // Throws for a null name before any field is set.
        Intrinsics.checkNotNullParameter(playerName, "playerName");

        this.playerNumber = playerNumber;
        this.playerName = playerName;
        this.inactive = inactive;
        this.position = position;
        this.total = total;
        this.calledWon = calledWon;
        this.calledLost = calledLost;
        this.petitAuBoutFirst = petitAuBoutFirst;
        this.petitAuBoutSecond = petitAuBoutSecond;
        this.poignee = poignee;
        this.doublePoignee = doublePoignee;
        this.triplePoignee = triplePoignee;
        this.misereAtout = misereAtout;
        this.misereTete = misereTete;
        this.petitTakerWon = petitTakerWon;
        this.petitTakerLost = petitTakerLost;
        this.priseTakerWon = priseTakerWon;
        this.priseTakerLost = priseTakerLost;
        this.gardeTakerWon = gardeTakerWon;
        this.gardeTakerLost = gardeTakerLost;
        this.gardeSansWon = gardeSansWon;
        this.gardeSansLost = gardeSansLost;
        this.gardeContreWon = gardeContreWon;
        this.gardeContreLost = gardeContreLost;
        this.oudlersCount = oudlersCount;
    }

    // Default-arguments constructor: each set bit in defaultsMask resets the matching counter to zero.
    public PlayerStats(int playerNumber, String playerName, boolean inactive, int position, double total,
                      int calledWon, int calledLost, int petitAuBoutFirst, int petitAuBoutSecond,
                      int poignee, int doublePoignee, int triplePoignee, int misereAtout,
                      int misereTete, int petitTakerWon, int petitTakerLost, int priseTakerWon,
                      int priseTakerLost, int gardeTakerWon, int gardeTakerLost, int gardeSansWon,
                      int gardeSansLost, int gardeContreWon, int gardeContreLost, int oudlersCount,
                      int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 0x20 through 0x1000000 follow the counters in parameter order, from calledWon to
        // oudlersCount. Bits below 0x20 are never tested, so the first five arguments always pass
        // through. For example, a mask of 0x60 zeroes calledWon and calledLost and keeps the rest
        // as passed.
        this(playerNumber, playerName, inactive, position, total,
                (defaultsMask & 0x20) != 0 ? 0 : calledWon, (defaultsMask & 0x40) != 0 ? 0 : calledLost,
                (defaultsMask & 0x80) != 0 ? 0 : petitAuBoutFirst, (defaultsMask & 0x100) != 0 ? 0 : petitAuBoutSecond,
                (defaultsMask & 0x200) != 0 ? 0 : poignee, (defaultsMask & 0x400) != 0 ? 0 : doublePoignee,
                (defaultsMask & 0x800) != 0 ? 0 : triplePoignee, (defaultsMask & 0x1000) != 0 ? 0 : misereAtout,
                (defaultsMask & 0x2000) != 0 ? 0 : misereTete, (defaultsMask & 0x4000) != 0 ? 0 : petitTakerWon,
                (0x8000 & defaultsMask) != 0 ? 0 : petitTakerLost, (0x10000 & defaultsMask) != 0 ? 0 : priseTakerWon,
                (0x20000 & defaultsMask) != 0 ? 0 : priseTakerLost, (0x40000 & defaultsMask) != 0 ? 0 : gardeTakerWon,
                (0x80000 & defaultsMask) != 0 ? 0 : gardeTakerLost, (0x100000 & defaultsMask) != 0 ? 0 : gardeSansWon,
                (0x200000 & defaultsMask) != 0 ? 0 : gardeSansLost, (0x400000 & defaultsMask) != 0 ? 0 : gardeContreWon,
                (0x800000 & defaultsMask) != 0 ? 0 : gardeContreLost, (defaultsMask & 0x1000000) != 0 ? 0 : oudlersCount);
    }

    public final int getPetitTakerWon() {
        return this.petitTakerWon;
    }

    public final int getPriseTakerLost() {
        return this.priseTakerLost;
    }

    public final int getPriseTakerWon() {
        return this.priseTakerWon;
    }

    /**
     * Counts only achieved taker rounds of the five contracts, so called rounds are not included;
     * 1 prise win and 2 garde wins give 3.
     */
    public final int getTotalWins() {
        return ((this.petitTakerWon + this.priseTakerWon) + this.gardeTakerWon) + this.gardeSansWon + this.gardeContreWon;
    }

    public final double getTotal() {
        return this.total;
    }

    public final int getTriplePoignee() {
        return this.triplePoignee;
    }

    public final void setCalledLost(int calledLost) {
        this.calledLost = calledLost;
    }

    public final void setCalledWon(int calledWon) {
        this.calledWon = calledWon;
    }

    public final void setDoublePoignee(int doublePoignee) {
        this.doublePoignee = doublePoignee;
    }

    public final void setMisereAtout(int misereAtout) {
        this.misereAtout = misereAtout;
    }

    public final void setMisereTete(int misereTete) {
        this.misereTete = misereTete;
    }

    public final void setPetitAuBoutSecond(int petitAuBoutSecond) {
        this.petitAuBoutSecond = petitAuBoutSecond;
    }

    public final void setPetitAuBoutFirst(int petitAuBoutFirst) {
        this.petitAuBoutFirst = petitAuBoutFirst;
    }

    /**
     * Written by the GameStatsTable constructor after sorting; the value is a 1-based position.
     */
    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setPoignee(int poignee) {
        this.poignee = poignee;
    }

    public final void setGardeContreLost(int gardeContreLost) {
        this.gardeContreLost = gardeContreLost;
    }

    public final void setGardeContreWon(int gardeContreWon) {
        this.gardeContreWon = gardeContreWon;
    }

    /**
     * Writes gardeTakerLost; this garde setter and getter pair keep the shorter name that
     * GameStatsTable uses.
     */
    public final void setGardeLost(int gardeTakerLost) {
        this.gardeTakerLost = gardeTakerLost;
    }

    public final void setGardeSansLost(int gardeSansLost) {
        this.gardeSansLost = gardeSansLost;
    }

    public final void setGardeSansWon(int gardeSansWon) {
        this.gardeSansWon = gardeSansWon;
    }

    public final void setGardeWon(int gardeTakerWon) {
        this.gardeTakerWon = gardeTakerWon;
    }

    public final void setOudlersCount(int oudlersCount) {
        this.oudlersCount = oudlersCount;
    }

    public final void setPetitTakerLost(int petitTakerLost) {
        this.petitTakerLost = petitTakerLost;
    }

    public final void setPetitTakerWon(int petitTakerWon) {
        this.petitTakerWon = petitTakerWon;
    }

    public final void setPriseTakerLost(int priseTakerLost) {
        this.priseTakerLost = priseTakerLost;
    }

    public final void setPriseTakerWon(int priseTakerWon) {
        this.priseTakerWon = priseTakerWon;
    }

    public final int getCalledLost() {
        return this.calledLost;
    }

    public final void setTriplePoignee(int triplePoignee) {
        this.triplePoignee = triplePoignee;
    }

    /**
     * Called rounds in total, won or lost; GameStatsTable sums this across players.
     */
    public final int getCalledTotal() {
        return this.calledLost + this.calledWon;
    }

    public final int getCalledWon() {
        return this.calledWon;
    }

    public final int getDoublePoignee() {
        return this.doublePoignee;
    }

    public final int getMisereAtout() {
        return this.misereAtout;
    }

    public final int getMisereTete() {
        return this.misereTete;
    }

    /**
     * Average oudlers per counted game, or null when no game counts. With oudlersCount 6 and 2
     * wins plus 2 losses, the result is 6 / 4 = 1.5. getTotalGames is computed twice, once for the
     * check and once for the divisor.
     */
    public final Double getOudlerRatio() {
        if (getTotalGames() > 0) {
            return Double.valueOf((double) this.oudlersCount / getTotalGames());
        }
        return null;
    }

    public final int getPetitAuBoutSecond() {
        return this.petitAuBoutSecond;
    }

    public final int getPetitAuBoutFirst() {
        return this.petitAuBoutFirst;
    }

    public final boolean getInactive() {
        return this.inactive;
    }

    public final int getPlayerNumber() {
        return this.playerNumber;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getPoignee() {
        return this.poignee;
    }

    /**
     * Games here means taker rounds of the five contracts, so a player who only played called
     * rounds has 0.
     */
    public final int getTotalGames() {
        return getTotalWins() + getTotalLosses();
    }

    public final int getGardeContreLost() {
        return this.gardeContreLost;
    }

    public final int getGardeContreWon() {
        return this.gardeContreWon;
    }

    public final int getGardeLost() {
        return this.gardeTakerLost;
    }

    public final int getGardeSansLost() {
        return this.gardeSansLost;
    }

    public final int getGardeSansWon() {
        return this.gardeSansWon;
    }

    public final int getGardeWon() {
        return this.gardeTakerWon;
    }

    /**
     * Mirror of getTotalWins over the five loss counters.
     */
    public final int getTotalLosses() {
        return ((this.petitTakerLost + this.priseTakerLost) + this.gardeTakerLost) + this.gardeSansLost + this.gardeContreLost;
    }

    public final int getOudlersCount() {
        return this.oudlersCount;
    }

    /**
     * Petit taker rounds, won or lost; GameStatsTable adds this over players for its petit total.
     */
    public final int getPetitTakerCount() {
        return this.petitTakerWon + this.petitTakerLost;
    }

    public final int getPetitTakerLost() {
        return this.petitTakerLost;
    }
}
