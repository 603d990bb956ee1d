package scoring;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import app.util2.SettingsKt;
import stats.GameStatsTable;

/**
 * Visibility of the petite (poussée) row of the contract statistics, worked out like the misère row:
 * hidden only when petite is not allowed and nobody took a petite in this game.
 */
public final class GameStatsCalculator {
    private GameStatsCalculator() {
    }

    public static int petiteRowVisibility(SharedPreferences preferences, Resources resources, GameStatsTable gameStats) {
        return !SettingsKt.isAllowedPetite(preferences, resources) && gameStats.getTotalPetitTaken() <= 0 ? View.GONE : View.VISIBLE;
    }
}
