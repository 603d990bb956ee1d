/*
 * Presenter contract for a score screen: it holds the current game, loads rounds for given players
 * and a refresh state, and shares scores as an image.
 */
package app.scoreboard;

import android.graphics.Bitmap;

import java.util.List;

import app.tarot.RefreshState;

import game.AbstractGame;

public interface GameScoreView extends ReviewPrompt {
    void shareScores(List gamePlayers, List playerRounds, Bitmap sharePrompt);
    void setGame(AbstractGame game);

    AbstractGame getGame();
    void loadRounds(final List<game.GamePlayer2> gamePlayers, final RefreshState refreshAction);
}
