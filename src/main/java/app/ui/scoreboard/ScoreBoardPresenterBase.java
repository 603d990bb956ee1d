package app.ui.scoreboard;

import ra.BasePresenter;

/**
 * Shared base class of both the local and the remote score board presenters.
 */
public abstract class ScoreBoardPresenterBase extends BasePresenter {
}
