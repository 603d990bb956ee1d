/*
 * View contract for score screens: it receives a shared image, refreshed scores with stats, and
 * redraw requests, and it supplies the scope for result observers.
 */
package app.scoreboard;

import java.util.List;

import app.tarot.RefreshState;
import app.tarot.TitledBitmap;

import stats.GameStatsTable;

import app.view.MessageView;

import net.weltanex.belotescore.base.BaseView;

public interface ScorePresenterView extends BaseView {

    void shareScores(TitledBitmap titledBitmap);
    void updateScores(final List scores, final RefreshState refreshState, final GameStatsTable gameStats);

    /**
     * ScorePresenterBase passes this value as the scope of its sharing observer.
     */
    MessageView getCoroutineScope();

    void refreshView();
}
