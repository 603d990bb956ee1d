/*
 * Presenter contract with two searches, each taking a requestId and the names of players to
 * exclude.
 */
package app.ui.playersearch;

import net.weltanex.belotescore.base.PresenterBase;

public interface PlayerSearchPresenterView extends PresenterBase {
    void searchRecentPlayers(final int requestId, final String[] playersToExclude);

    void searchPlayers(final int requestId, final String playerName, final String[] playersToExclude);
}
