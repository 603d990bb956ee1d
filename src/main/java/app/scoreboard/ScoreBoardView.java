package app.scoreboard;

import java.util.List;

import app.tarot.RefreshState;

import game.AbstractGame;
import game.GamePlayer2;

import net.weltanex.belotescore.data.models.Round;

/**
 * Presenter contract for the local scoreboard: it loads a game by id and reports players, rounds,
 * round details and the game summary to the view.
 */
public interface ScoreBoardView extends GameScoreView {
    void showGamePlayers(AbstractGame game, List gamePlayers);
    void showGameRounds(AbstractGame game, List rounds);

    void showRoundDetails(Round currentRound, AbstractGame game, List gamePlayers, int selectedIndex);

    void updatePlayer(AbstractGame game, GamePlayer2 player, List rounds, boolean singlePlayer);

    void loadGame(long gameId, RefreshState refreshState);

    void showRoundUpdate(AbstractGame game, List gamePlayers, Round currentRound, List updatedRounds);

    void showGameSummary(AbstractGame game);
    void showGameMessage(AbstractGame game, String message, boolean show, List rounds);
    void showRoundDate(long roundDate);

    void loadPlayerStats(GamePlayer2 gamePlayer, int index);

    long getRoundTimestamp();

    void refreshRounds();
}
