package ui.gamestats;

import app.mvp.PresenterBase;

/**
 * Marker type that adds nothing to PresenterBase.
 */
public interface GameStatsComponent extends PresenterBase {
}
