/*
 * View contract for the score board, adding nothing to BaseView.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.base.BaseView;

public interface ScoreBoardListener extends BaseView {
}
