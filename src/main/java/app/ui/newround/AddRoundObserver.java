package app.ui.newround;

import l9.Intrinsics;

import mc.c_2;

import app.scoring.AbstractResultObserver;

import game.AbstractGame;

import net.weltanex.belotescore.data.models.Game;

import y8.Unit;

/**
 * Reports a successful round save to the view. It passes the game given at construction, not the
 * saved Game.
 */
public final class AddRoundObserver extends AbstractResultObserver<Game> {
    final AbstractGame game;

    final RoundPresenter presenter;

    AddRoundObserver(RoundPresenter presenter, AbstractGame game, c_2 snackbar, String errorMessage) {
        // Snackbar and message go to the base class for failure handling.
        super(snackbar, errorMessage, null, false, false, 28, null);
        Intrinsics.checkNotNull(errorMessage);
        this.presenter = presenter;
        this.game = game;
    }


    @Override
    public Unit onResult(Object result) {
        // Result is expected to be a Game; any other type fails the cast.
        notifyRoundAdded((Game) result);
        return Unit.INSTANCE;
    }

    public void notifyRoundAdded(Game t) {
        Intrinsics.checkNotNullParameter(t, "t");
        RoundDialogCallbacks localRoundDialogCallbacks = RoundPresenter.getView(this.presenter);
        // The view may have gone during the save; the result is then dropped.
        if (localRoundDialogCallbacks != null){
            localRoundDialogCallbacks.onRoundAdded(this.game);
        }
    }

}
