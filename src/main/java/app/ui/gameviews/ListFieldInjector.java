/*
 * Assigns the given list directly to a TeamScoreHolder's teamColors field, without copying it.
 */
package app.ui.gameviews;

import java.util.List;

public abstract class ListFieldInjector {
    public static void injectTeamColors(TeamScoreHolder teamScoreHolder, List teamColors) {
        teamScoreHolder.teamColors = teamColors;
    }
}
