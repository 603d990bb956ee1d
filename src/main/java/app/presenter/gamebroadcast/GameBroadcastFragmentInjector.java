/*
 * Static helper that hands a presenter to a GameBroadcastFragment by writing its presenter field
 * directly, without constructor injection.
 */
package app.presenter.gamebroadcast;

import net.weltanex.belotescore.ui.fragment.gamebroadcast.GameBroadcastFragment;

public abstract class GameBroadcastFragmentInjector
{
    public static void injectPresenter(GameBroadcastFragment gameBroadcastFragment, GameBroadcastPresenterContract gameBroadcastPresenterContract)
    {
        gameBroadcastFragment.presenter = gameBroadcastPresenterContract;
    }
}
