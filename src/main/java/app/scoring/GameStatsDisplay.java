/*
 * Pairs the per-round score displays with a GameStatsTable. Both are required to be non-null, and
 * each getter returns the reference that was passed in.
 */
package app.scoring;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stats.GameStatsTable;

public final class GameStatsDisplay {

    private final List roundScoreDisplays;

    private final GameStatsTable gameStats;

    public GameStatsDisplay(List roundScoreDisplays, GameStatsTable gameStats) {
        Intrinsics.checkNotNullParameter(roundScoreDisplays, "roundScoreDisplays");
        Intrinsics.checkNotNullParameter(gameStats, "gameStats");
        this.roundScoreDisplays = roundScoreDisplays;
        this.gameStats = gameStats;
    }

    public final GameStatsTable getGameStats() {
        return this.gameStats;
    }

    public final List getRoundScoreDisplays() {
        return this.roundScoreDisplays;
    }
}
