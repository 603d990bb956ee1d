package ui.gamestats;

import app.mvp.BasePresenter;

/**
 * Body is empty; all behaviour comes from BasePresenter.
 */
public final class GameStatsComponentImpl extends BasePresenter implements GameStatsComponent {
}
