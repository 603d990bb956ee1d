/*
 * Writes a presenter straight into a RemoteScoreBoardActivity's field so that an injector can
 * supply it.
 */
package app.scoreboard;

import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;

public abstract class RemoteScoreBoardInjector {
    public static void setPresenter(RemoteScoreBoardActivity instance, SynchronizedGameView presenter) {
        instance.presenter = presenter;
    }
}
