/*
 * Presenter contract for the remote score board, adding nothing to PresenterBase.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.base.PresenterBase;

public interface RemoteScoreBoardPresenter extends PresenterBase {
}
