package newgame;

import java.util.List;

import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

/**
 * Loads the owner player for the first seat and stores a new game with its players.
 */
public interface NewGamePresenter extends PresenterBase {
    void load();

    void saveNewGame(Game game, List<GamePlayer> gamePlayers, GamePlayer dealer, List<GamePlayer> deadPlayers);
}
