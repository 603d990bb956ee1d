/*
 * Static helper that injects the player list presenter into PlayersFragment's public field.
 */
package app.playerlist;

import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;

public abstract class PlayersFragmentBinder {

    public static void bindPresenter(PlayersFragment fragment, PlayerListView presenter) {
        fragment.presenter = presenter;
    }
}
