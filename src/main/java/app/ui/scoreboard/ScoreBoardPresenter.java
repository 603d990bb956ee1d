/*
 * Presenter contract whose one added operation loads a round by its id.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.base.PresenterBase;

public interface ScoreBoardPresenter extends PresenterBase {
    void loadRound(long roundId);
}
