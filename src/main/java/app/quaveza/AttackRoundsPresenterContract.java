package app.quaveza;

import net.weltanex.belotescore.base.PresenterBase;

public interface AttackRoundsPresenterContract extends PresenterBase {
    /**
     * Timestamps are boxed, so either bound may be null.
     */
    void requestRelativeScores(int playerId, int seasonId, Long startTimestamp, Long endTimestamp);
    int getSelectedRound();
    void setSelectedRound(int selectedRound);
}
