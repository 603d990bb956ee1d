package app.calculator;

import java.util.ArrayList;
import java.util.List;

import app.scores.RoundScoreTotal;
import game.AbstractGame;
import game.GamePlayer2;
import game.Player2;

/**
 * The header totals of a game: one RoundScoreTotal per game player, in the players' order, with
 * its rank among the active players' totals (1 = highest), whether it leads or is tied, and
 * whether the player deals or sits out the current deal.
 */
public final class ScoreCalculator {
    public static final ScoreCalculator INSTANCE = new ScoreCalculator();

    private ScoreCalculator() {
    }

    public final List<RoundScoreTotal> calculate(AbstractGame game, List gamePlayers) {
        List<GamePlayer2> dead = game.getDeadGamePlayers();
        Integer dealerId = game.getDealerId();
        List<RoundScoreTotal> totals = new ArrayList<>();
        for (Object item : gamePlayers) {
            GamePlayer2 gamePlayer = (GamePlayer2) item;
            Player2 player = gamePlayer.getPlayer();
            int rank = 1;
            boolean tied = false;
            for (Object other : gamePlayers) {
                GamePlayer2 otherPlayer = (GamePlayer2) other;
                if (other == item || !otherPlayer.getActive()) {
                    continue;
                }
                if (otherPlayer.getTotal() > gamePlayer.getTotal()) {
                    rank++;
                } else if (otherPlayer.getTotal() == gamePlayer.getTotal()) {
                    tied = true;
                }
            }
            int playerId = player != null ? player.getPlayerId() : -1;
            totals.add(new RoundScoreTotal(playerId, gamePlayer.getName(), gamePlayer.getTotal(), rank,
                    gamePlayer.getActive() && rank == 1, tied, gamePlayer.getActive(), gamePlayer,
                    dealerId != null && player != null && dealerId == playerId,
                    dead != null && dead.contains(gamePlayer)));
        }
        return totals;
    }
}
