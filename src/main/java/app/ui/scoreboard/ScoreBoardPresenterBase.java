/*
 * Abstract base for both score board presenters, adding no members to BasePresenter.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.base.BasePresenter;

public abstract class ScoreBoardPresenterBase extends BasePresenter {
}
