package app.players;

import java.util.List;

import ui.ErrorHost;

import net.weltanex.belotescore.data.models.Player;

import mvp.BaseView;

public interface PlayersViewHost extends BaseView {
    void onPlayerUpdated(Player player);

    ErrorHost getErrorHost();

    void showPlayers(List<Player> list);

    /**
     * Either count may be null when the other one arrives first.
     */
    void showCounts(Long gameCount, Long roundCount);

    void onPlayerMerged(Player player);

    void onPlayerDisabled(Player player);
}
