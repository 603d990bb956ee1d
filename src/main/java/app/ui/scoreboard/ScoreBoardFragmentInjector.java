/*
 * Fills three public fields of a score board fragment: its presenter, the application object and
 * the new-game analytics. Each setter is independent, so they may run in any order, and calling
 * one again replaces the earlier value.
 */
package app.ui.scoreboard;

import app.manager.NewGameAnalytics;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.fragment.scoreboard.ScoreBoardFragment;

public abstract class ScoreBoardFragmentInjector {

    public static void injectPresenter(
            ScoreBoardFragment fragment,
            ScoreBoardPresenter presenter
    ) {
        fragment.presenter = presenter;
    }

    public static void injectApp(
            ScoreBoardFragment fragment,
            ScoreApp app
    ) {
        fragment.app = app;
    }

    public static void injectAnalytics(
            ScoreBoardFragment fragment,
            NewGameAnalytics analytics
    ) {
        fragment.analytics = analytics;
    }
}
