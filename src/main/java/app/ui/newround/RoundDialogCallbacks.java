/*
 * View side of the round dialog: it supplies the snackbar used for loading and error display, and
 * receives notices when a round is added or the dealer advances.
 */
package app.ui.newround;

import game.AbstractGame;
import app.view.MessageView;
import net.weltanex.belotescore.base.BaseView;

public interface RoundDialogCallbacks extends BaseView {
    MessageView getSnackbar();

    void onNextDealerSet(AbstractGame game);

    void onRoundAdded(AbstractGame game);
}
