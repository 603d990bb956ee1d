/*
 * Adds no members to BaseView, so any implementing type inherits its whole contract from it.
 */
package ui.gamestats;

import net.weltanex.belotescore.base.BaseView;

public interface GameStatsSubcomponent extends BaseView {
}
