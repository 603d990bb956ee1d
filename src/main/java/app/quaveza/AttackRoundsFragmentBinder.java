/*
 * Injects a presenter into the player statistics fragment by writing its presenter field directly.
 */
package app.quaveza;

import net.weltanex.belotescore.ui.fragment.playerstatisticsattackrounds.PlayerStatisticsAttackRoundsFragment;

public abstract class AttackRoundsFragmentBinder {
    public static void attachPresenter(PlayerStatisticsAttackRoundsFragment fragment, AttackRoundsPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
