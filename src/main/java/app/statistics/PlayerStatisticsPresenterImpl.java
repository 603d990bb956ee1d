/*
 * Loads three player statistics asynchronously and hands each one to the view. Each loader builds
 * GameQueryParams from the player id and date bounds and runs its use case with a callback. That
 * callback unwraps the Kotlin Result through Results.unbox. A non-null value goes to the view from
 * BasePresenter.getView(); a null value or a missing view drops the result silently. The three use
 * case fields are filled by PlayerStatisticsPresenterInjector.
 */
package app.statistics;

import net.weltanex.belotescore.base.BasePresenter;
import app.callback.ResultCallback;
import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;
import app.usecase.game.GameQueryParams;
import app.usecase.game.GameQueryUseCase;
import app.usecase.game.RoundQueryUseCase;
import app.usecase.game.RoundSyncUseCase;
import app.data.repository.Results;
import kotlin.Result;

public final class PlayerStatisticsPresenterImpl extends BasePresenter<PlayerStatisticsView> implements PlayerStatisticsPresenter {

    /**
     * Public so the injector can assign it; a null field fails when its loader runs.
     */
    public RoundQueryUseCase roundAsTakerStatsUseCase;
    public RoundSyncUseCase wonRoundStatsUseCase;
    public GameQueryUseCase averageScoreStatsUseCase;

    @Override
    public void loadRoundAsTakerStats(int playerId, Long dateFrom, Long dateTo) {
        ResultCallback<Result<PlayerCountStatistics>> callback = new ResultCallback<Result<PlayerCountStatistics>>() {
            @Override
            public void onSuccess(Result<PlayerCountStatistics> t) {
                // A failed result yields no statistics
                Object value = Results.unbox(t);
                // unbox returns Object, so the value is cast to the type this use case produces.
                PlayerCountStatistics stats = (PlayerCountStatistics) value;
                if (stats != null) {
                    // The view is looked up when the result arrives, so a view detached meanwhile
                    // never sees it.
                    PlayerStatisticsView view = getView();
                    if (view != null) {
                        view.showRoundAsTakerStats(stats);
                    }
                }
            }
        };

        // Built fresh per call; null date bounds are passed on unchanged.
        GameQueryParams params = new GameQueryParams(playerId, dateFrom, dateTo);
        getRoundAsTakerStatsUseCase().execute(params, callback);
    }

    @Override
    public void loadAverageScoreStats(int playerId, Long dateFrom, Long dateTo) {
        ResultCallback<Result<Double>> callback = new ResultCallback<Result<Double>>() {
            @Override
            public void onSuccess(Result<Double> t) {
                Object value = Results.unbox(t);
                Double averageScore = (Double) value;
                if (averageScore != null) {
                    // The null check comes first because unboxing a null Double would throw.
                    double doubleValue = averageScore.doubleValue();
                    PlayerStatisticsView view = getView();
                    if (view != null) {
                        view.showAverageScore(doubleValue);
                    }
                }
            }
        };

        GameQueryParams params = new GameQueryParams(playerId, dateFrom, dateTo);
        getAverageScoreStatsUseCase().execute(params, callback);
    }

    @Override
    public void loadWonRoundStats(int playerId, Long dateFrom, Long dateTo) {
        ResultCallback<Result<RoundTeamSummary>> callback = new ResultCallback<Result<RoundTeamSummary>>() {
            @Override
            public void onSuccess(Result<RoundTeamSummary> t) {
                Object value = Results.unbox(t);
                RoundTeamSummary stats = (RoundTeamSummary) value;
                if (stats != null) {
                    PlayerStatisticsView view = getView();
                    if (view != null) {
                        view.showWonRoundStats(stats);
                    }
                }
            }
        };

        GameQueryParams params = new GameQueryParams(playerId, dateFrom, dateTo);
        // This getter returns the wonRoundStatsUseCase field.
        getWonRoundAsAttackAndDefenseUseCase().execute(params, callback);
    }

    public RoundQueryUseCase getRoundAsTakerStatsUseCase() {
        return roundAsTakerStatsUseCase;
    }

    public RoundSyncUseCase getWonRoundAsAttackAndDefenseUseCase() {
        return wonRoundStatsUseCase;
    }

    public GameQueryUseCase getAverageScoreStatsUseCase() {
        return averageScoreStatsUseCase;
    }
}
