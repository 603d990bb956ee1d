/*
 * Joins the shared score board presenter base with the remote contract, adding no members.
 */
package app.ui.scoreboard;

public final class RemoteScoreBoardPresenterImpl extends ScoreBoardPresenterBase implements RemoteScoreBoardPresenter {
}
