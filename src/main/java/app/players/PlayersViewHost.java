/*
 * Screen contract that PlayersPresenter and its callbacks report to: the list, the counts and
 * per-player results, plus a MessageView for loading and errors.
 */
package app.players;

import java.util.List;

import app.view.MessageView;

import net.weltanex.belotescore.data.models.Player;

import net.weltanex.belotescore.base.BaseView;

public interface PlayersViewHost extends BaseView {
    void onPlayerUpdated(Player player);

    MessageView getErrorHost();

    void showPlayers(List<Player> list);

    void showCounts(Long gameCount, Long roundCount);

    void onPlayerMerged(Player player);

    void onPlayerDisabled(Player player);
}
