package app.ui.gameviews;

import java.util.List;

/**
 * Assigns teamColors on the given holder directly.
 */
public abstract class ListFieldInjector {
    public static void injectList(TeamScoreHolder teamScoreHolder, List list) {
        teamScoreHolder.teamColors = list;
    }
}
