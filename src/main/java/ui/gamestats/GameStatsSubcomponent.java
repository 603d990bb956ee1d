package ui.gamestats;

import app.mvp.BaseView;

/**
 * Marker type that adds nothing to BaseView.
 */
public interface GameStatsSubcomponent extends BaseView {
}
