/*
 * View contract that combines score display with room callbacks for a remote scoreboard.
 */
package app.scoreboard;

import app.evvivia.RoomView;

public interface RemoteScoreBoardView extends ScorePresenterView, RoomView {
}
