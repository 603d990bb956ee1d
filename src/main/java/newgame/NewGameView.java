package newgame;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Player;

import app.view.MessageView;

/**
 * The new game screen as its presenter sees it.
 */
public interface NewGameView extends BaseView {
    void onPlayerSelected(Player selectedPlayer);

    void onGameSaved(Game game);

    MessageView getCoroutineScope();
}
