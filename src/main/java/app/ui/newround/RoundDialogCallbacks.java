package app.ui.newround;

import game.AbstractGame;
import mc.c_2;
import app.mvp.BaseView;

public interface RoundDialogCallbacks extends BaseView {
    /**
     * May be null; callers check before use.
     */
    c_2 getSnackbar();

    /**
     * Called after the save completes, with the game originally passed in.
     */
    void onNextDealerSet(AbstractGame game);

    void onRoundAdded(AbstractGame game);
}
