/*
 * Declares no members of its own, so any implementation gets its whole contract from
 * PresenterBase.
 */
package ui.gamestats;

import net.weltanex.belotescore.base.PresenterBase;

public interface GameStatsComponent extends PresenterBase {
}
