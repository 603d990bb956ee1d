/*
 * Assigns the presenter field of the all-rounds player statistics fragment from outside that
 * fragment.
 */
package app.statistics;

import net.weltanex.belotescore.ui.fragment.playerstatisticsallrounds.PlayerStatisticsAllRoundsFragment;

public abstract class PlayerStatisticsFragmentInjector {

    public static void setPresenter(PlayerStatisticsAllRoundsFragment fragment, PlayerStatisticsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
