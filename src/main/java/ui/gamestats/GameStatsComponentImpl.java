/*
 * Implements GameStatsComponent with no added members; all behaviour comes from BasePresenter.
 */
package ui.gamestats;

import net.weltanex.belotescore.base.BasePresenter;

public final class GameStatsComponentImpl extends BasePresenter implements GameStatsComponent {
}
