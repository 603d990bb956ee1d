/*
 * Assigns a remote score board presenter to the fragment's public presenter field; nothing else is
 * set.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.ui.fragment.scoreboard.RemoteScoreBoardFragment;

public abstract class RemoteScoreBoardFragmentInjector {

    public static void injectPresenter(
            RemoteScoreBoardFragment fragment,
            RemoteScoreBoardPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
