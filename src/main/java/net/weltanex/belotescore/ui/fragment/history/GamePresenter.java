package net.weltanex.belotescore.ui.fragment.history;

import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;

/**
 * Presenter of the history screen (BaseHistoryPresenter): loadGames loads the list, openGame
 * deletes the given game and removeGame builds a new game from it.
 */
public interface GamePresenter extends PresenterBase {
    void loadGames(boolean refresh);

    void openGame(Game game);

    void removeGame(Game game);
}
