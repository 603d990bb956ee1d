package app.ui.scoreboard;

import ra.BaseView;

/**
 * Declares nothing beyond BaseView; it adds no callbacks of its own.
 */
public interface ScoreBoardListener extends BaseView {
}
