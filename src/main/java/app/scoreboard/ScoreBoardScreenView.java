/*
 * View contract for the local scoreboard screen. On top of score display and invitation handling,
 * it lets a presenter show loading, redraw, select or highlight rounds, remove a round, and open
 * details, stats, summary, round-edit and player dialogs.
 */
package app.scoreboard;

import java.util.List;

import app.evvivia.InvitationView;
import app.tarot.RefreshState;

import stats.GameStatsTable;

import game.AbstractGame;
import game.GamePlayer2;
import game.Player2;

import net.weltanex.belotescore.data.models.Round;

import kotlin.Pair;

public interface ScoreBoardScreenView extends ScorePresenterView, InvitationView {

    void showLoading();
    /**
     * The lists are raw, so their element types are not fixed by this signature.
     */
    void updateRoundViews(List gamePlayers, RefreshState refreshAction, List rounds);
    void selectRound(int selectedRound);
    void highlightRounds(int[] roundsToHighlight);

    void showGameDetails(AbstractGame game);

    void showPlayerStats(GamePlayer2 gamePlayer, GameStatsTable stats);

    void showGameSummaryDialog(AbstractGame game);

    void showRoundPlayers(int roundIndex, List gamePlayers);

    void removeRound(int roundId);

    void showRoundEditDialog(Round round);

    /**
     * Takes Kotlin's Pair without type arguments.
     */
    void updateRoundScore(int roundScore, Pair playerScore);

    void showPlayerDetails(Player2 player2);
}
