/*
 * Observer for PlayersPresenter.loadPlayers that passes the loaded list to the attached view's
 * showPlayers.
 */
package app.players;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.scoring.AbstractResultObserver;

import app.view.MessageView;

public final class LoadPlayersCallback extends AbstractResultObserver {
    final PlayersPresenter presenter;

    LoadPlayersCallback(PlayersPresenter presenter, MessageView scope, String message) {
        super(scope, message, null, false, false, 28, null);
        this.presenter = presenter;
    }

    /**
     * Returns Unit once the view shows the list, and returns null without doing anything when no
     * view is attached.
     */
    public Unit onResult(List players) {
        Intrinsics.checkNotNullParameter(players, "t");
        PlayersViewHost view = PlayersPresenter.viewOf(presenter);
        if (view != null) {
            view.showPlayers(players);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public Unit onResult(Object o) {
        return onResult((List) o);
    }
}
