/*
 * Presenter contract for the local scoreboard. It adds game-level actions to GameScoreView:
 * loading a game by id and then its players, moving to the next dealer, adding penalty rounds,
 * deleting rounds or the game, changing a player's status, creating a game, and loading per-player
 * stats.
 */
package app.scoreboard;

import java.util.List;

import app.tarot.RefreshState;

import game.AbstractGame;
import game.GamePlayer2;

import net.weltanex.belotescore.data.models.Round;

public interface ScoreBoardView extends GameScoreView {
    void updateGame(AbstractGame game, List<GamePlayer2> gamePlayers);
    void goToNextDealer(AbstractGame game, List<GamePlayer2> atTheTableGamePlayers);

    void deleteRound(Round roundToDelete, AbstractGame game, List<GamePlayer2> gamePlayers, int roundIndex);

    void updatePlayer(AbstractGame game, GamePlayer2 player, List<GamePlayer2> atTheTableGamePlayers, boolean status);

    /**
     * Both load calls take a RefreshState, so the same refresh mode can travel from loading the
     * game to loading its players.
     */
    void loadGame(long gameId, RefreshState refreshState);

    void loadGamePlayers(AbstractGame game, RefreshState refreshState);

    /**
     * Penalized players and active players are passed as separate lists together with the round.
     */
    void addPenaltyRound(AbstractGame game, List<GamePlayer2> gamePlayerPenalties, Round round, List<GamePlayer2> activeGamePlayers);

    void deleteGame(AbstractGame game);
    void createGame(AbstractGame game, String name, boolean isTemplate, List<GamePlayer2> gamePlayers);
    void showRoundDate(long roundDate);

    void loadPlayerStats(GamePlayer2 gamePlayer, int index);

    long getRoundTimestamp();

    void showDeadPlayers();
}
