package net.weltanex.belotescore.ui.fragment.history;

import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;

/**
 * Presenter of the history screen (BaseHistoryPresenter): loadGames loads the list, deleteGame
 * deletes the given game and replayGame builds a new game from it.
 */
public interface GamePresenter extends PresenterBase {
    void loadGames(boolean refresh);

    void deleteGame(Game game);

    void replayGame(Game game);
}
