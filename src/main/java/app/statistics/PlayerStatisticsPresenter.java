/*
 * Three statistics loaders, each taking a player id and boxed, nullable date bounds.
 */
package app.statistics;

import net.weltanex.belotescore.base.PresenterBase;

public interface PlayerStatisticsPresenter extends PresenterBase {
    void loadWonRoundStats(int playerId, Long dateFrom, Long dateTo);
    void loadRoundAsTakerStats(int playerId, Long dateInMillis, Long dateInMillis2);
    void loadAverageScoreStats(int playerId, Long dateInMillis, Long dateInMillis2);
}
