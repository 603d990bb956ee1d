/*
 * Presenter contract for the round dialog: advance the dealer, hold the current game, and record a
 * round from its full set of inputs.
 */
package app.ui.newround;

import java.util.List;

import game.AbstractGame;
import game.Declaration;
import game.Player2;

import app.game.Contract;
import app.game.Oudler;
import app.game.Slam;

import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition;

import net.weltanex.belotescore.base.PresenterBase;

public interface RoundView extends PresenterBase {

    void proceedToNextDealer(AbstractGame game, List atTheTableGamePlayers);
    void setGameState(AbstractGame gameState);
    AbstractGame getGameState();

    /**
     * RoundPresenter null-checks the game, both player lists, the taker, the oudler contract and
     * the contract, and it sorts both player lists before saving. The lists are raw types, so
     * their element types go unchecked.
     */
    void addRound(AbstractGame game, List activeGamePlayers, List atTheTableGamePlayers, Declaration declaration, Player2 playerTaker, double points, Oudler oudlerContract, List takerBonuses
            , Contract contract, List annoncedBonuses, List defenderBonuses, Player2 dealerPosition, PlayerPosition playerPosition
            , Slam slam, List attackCardsCategoryIndexes, List defenseCardsCategoryIndexes
            , List dealCardsCategoryIndexes);
}
