/*
 * Contract that merges the score presenter with room-presenter calls for a synchronized game.
 */
package app.scoreboard;

import app.evvivia.RoomPresenter;

public interface SynchronizedGameView extends GameScoreView, RoomPresenter {
}
