/*
 * Static setters that fill PlayerStatisticsPresenterImpl's three public use case fields. Each
 * loader calls one of them, so each field must be set before its loader is called.
 */
package app.statistics;

import app.usecase.game.GameQueryUseCase;
import app.usecase.game.RoundQueryUseCase;
import app.usecase.game.RoundSyncUseCase;

public abstract class PlayerStatisticsPresenterInjector {

    public static void setRoundAsTakerStatsUseCase(PlayerStatisticsPresenterImpl presenter, RoundQueryUseCase roundAsTakerStatsUseCase) {
        presenter.roundAsTakerStatsUseCase = roundAsTakerStatsUseCase;
    }

    public static void setWonRoundStatsUseCase(PlayerStatisticsPresenterImpl presenter, RoundSyncUseCase wonRoundStatsUseCase) {
        presenter.wonRoundStatsUseCase = wonRoundStatsUseCase;
    }

    public static void setAverageScoreStatsUseCase(PlayerStatisticsPresenterImpl presenter, GameQueryUseCase averageScoreStatsUseCase) {
        presenter.averageScoreStatsUseCase = averageScoreStatsUseCase;
    }
}
