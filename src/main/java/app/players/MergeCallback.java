/*
 * Observer for PlayersPresenter.mergePlayers that forwards the Player returned by the merge use
 * case to the attached view's onPlayerMerged.
 */
package app.players;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.scoring.AbstractResultObserver;

import app.view.MessageView;

import net.weltanex.belotescore.data.models.Player;

public final class MergeCallback extends AbstractResultObserver {
    final PlayersPresenter presenter;

    MergeCallback(PlayersPresenter presenter, MessageView scope, String message) {
        super(scope, message, null, false, false, 28, null);
        this.presenter = presenter;
    }

    /**
     * Returns Unit after notifying the view, or returns null with no effect when no view is
     * attached.
     */
    public Unit onResult(Player player) {
        Intrinsics.checkNotNullParameter(player, "t");
        PlayersViewHost view = PlayersPresenter.viewOf(presenter);
        if (view != null) {
            view.onPlayerMerged(player);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public Unit onResult(Object o) {
        return onResult((Player)o);
    }
}
