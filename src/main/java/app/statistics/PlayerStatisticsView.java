/*
 * Displays won rounds, rounds as taker and average score.
 */
package app.statistics;

import net.weltanex.belotescore.base.BaseView;
import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;

public interface PlayerStatisticsView extends BaseView {
    void showWonRoundStats(RoundTeamSummary stats);
    void showRoundAsTakerStats(PlayerCountStatistics stats);
    /**
     * Receives an already unboxed primitive value.
     */
    void showAverageScore(double averageScore);
}
