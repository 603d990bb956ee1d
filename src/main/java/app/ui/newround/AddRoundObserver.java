/*
 * Receives the result of an add-round save and tells the presenter's current view, if there is
 * one, that a round was added. It passes the game captured at construction. Error display is set
 * up in the superclass from the snackbar and message given here, and the constructor requires a
 * non-null message.
 */
package app.ui.newround;

import kotlin.jvm.internal.Intrinsics;

import app.view.MessageView;

import app.scoring.AbstractResultObserver;

import game.AbstractGame;

import net.weltanex.belotescore.data.models.Game;

import kotlin.Unit;

public final class AddRoundObserver extends AbstractResultObserver {
    final AbstractGame game;

    final RoundPresenter presenter;

    AddRoundObserver(RoundPresenter presenter, AbstractGame game, MessageView snackbar, String errorMessage) {
        super(snackbar, errorMessage, null, false, false, 28, null);
        Intrinsics.checkNotNull(errorMessage);
        this.presenter = presenter;
        this.game = game;
    }


    @Override
    public Unit onResult(Object result) {
        // The result is cast to Game and only null-checked; the view receives the captured game,
        // not this result.
        notifyRoundAdded((Game) result);
        return Unit.INSTANCE;
    }

    public void notifyRoundAdded(Game t) {
        Intrinsics.checkNotNullParameter(t, "t");
        RoundDialogCallbacks localRoundDialogCallbacks = RoundPresenter.getView(this.presenter);
        // The view may have gone by the time the save finishes, and then the notice is dropped.
        if (localRoundDialogCallbacks != null){
            localRoundDialogCallbacks.onRoundAdded(this.game);
        }
    }

}
