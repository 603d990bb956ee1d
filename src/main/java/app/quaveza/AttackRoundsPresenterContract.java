/*
 * Requests relative scores for a player between start and end timestamps, and holds a player-count
 * filter.
 */
package app.quaveza;

import net.weltanex.belotescore.base.PresenterBase;

public interface AttackRoundsPresenterContract extends PresenterBase {
    void requestRelativeScores(int playerId, int playerCount, Long startTimestamp, Long endTimestamp);
    int getPlayerCountFilter();
    void setPlayerCountFilter(int playerCountFilter);
}
