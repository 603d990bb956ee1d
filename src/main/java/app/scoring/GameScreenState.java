/*
 * Holds one snapshot of a scoring screen for a game: the active players in sorted order and the
 * players at the table, the dealer and the taker, the points, the contract and the oudler choice.
 * It also carries the announcements, such as poignées, petit au bout, slam and misères, and the
 * player lines. Every field is set once in the constructor and read back through getters. Nothing
 * here checks how the fields relate to each other, for example that the taker is among the active
 * players. The room id comes from the game.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import game.Declaration;
import game.Player2;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition;
import app.game.Contract;
import app.game.Oudler;
import app.game.Slam;

public final class GameScreenState implements RoomIdentifier {

    private final AbstractGame game;

    private final List sortedActiveGamePlayers;

    private final List atTheTableGamePlayers;

    private final Declaration dealer;

    private final Player2 playerTaker;

    /**
     * The points are a primitive double, so unlike most fields they cannot be null; a caller with
     * no points must still pass a number such as 0.0.
     */
    private final double points;

    private final Oudler oudlerContract;

    private final List calledPlayers;

    private final Contract contract;

    private final List poignee;

    private final List doublePoignee;

    /**
     * The triple poignée is a single Player2, while poignee and doublePoignee are lists of
     * players.
     */
    private final Player2 triplePoignee;

    private final PlayerPosition petitAuBout;

    private final Slam slam;

    private final List misereTete;

    private final List misereAtout;

    private final List playerLines;

    public GameScreenState(
            AbstractGame game,
            List sortedActiveGamePlayers,
            List atTheTableGamePlayers,
            Declaration dealer,
            Player2 playerTaker,
            double points,
            Oudler oudlerContract,
            List calledPlayers,
            Contract contract,
            List poignee,
            List doublePoignee,
            Player2 triplePoignee,
            PlayerPosition petitAuBout,
            Slam slam,
            List misereTete,
            List misereAtout,
            List playerLines
    ) {
        // Only these six are required. Dealer, triplePoignee, petitAuBout, slam and every row or line list
        // may be null, so their getters can return null.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(sortedActiveGamePlayers, "sortedActiveGamePlayers");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        Intrinsics.checkNotNullParameter(playerTaker, "playerTaker");
        Intrinsics.checkNotNullParameter(oudlerContract, "oudlerContract");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.game = game;
        this.sortedActiveGamePlayers = sortedActiveGamePlayers;
        this.atTheTableGamePlayers = atTheTableGamePlayers;
        this.dealer = dealer;
        this.playerTaker = playerTaker;
        this.points = points;
        this.oudlerContract = oudlerContract;
        this.calledPlayers = calledPlayers;
        this.contract = contract;
        this.poignee = poignee;
        this.doublePoignee = doublePoignee;
        this.triplePoignee = triplePoignee;
        this.petitAuBout = petitAuBout;
        this.slam = slam;
        this.misereTete = misereTete;
        this.misereAtout = misereAtout;
        this.playerLines = playerLines;
    }

    /**
     * This getter returns the raw List, while the other list getters return typed lists.
     */
    public final List getAtTheTableGamePlayers() {
        return this.atTheTableGamePlayers;
    }

    public final Contract getContract() {
        return this.contract;
    }

    /**
     * The raw field is returned as List<Player2> through an unchecked conversion. An element of
     * the wrong type therefore fails with ClassCastException only when it is read as a Player2,
     * not here. The same holds for the other typed list getters.
     */
    public final List<Player2> getCalledPlayers() {
        return this.calledPlayers;
    }

    public final Declaration getDealer() {
        return this.dealer;
    }

    public final List<Player2> getPoignee() {
        return this.poignee;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final Oudler getOudlerContract() {
        return this.oudlerContract;
    }

    public final List<Player2> getDoublePoignee() {
        return this.doublePoignee;
    }

    /**
     * May be null, because the triplePoignee is not checked when the state is built.
     */
    public final Player2 getTriplePoignee() {
        return this.triplePoignee;
    }

    /**
     * The elements are typed as app.game.Card, even though the field is called playerLines; the
     * unchecked conversion means the type is not checked here.
     */
    public final List<app.game.Card> getPlayerLines() {
        return this.playerLines;
    }

    public final Player2 getPlayerTaker() {
        return this.playerTaker;
    }

    public final PlayerPosition getPetitAuBout() {
        return this.petitAuBout;
    }

    public final double getPoints() {
        return this.points;
    }

    @Override
    public Integer getRoomId() {
        // The id is read from the game on each call, so it always matches the game held in this
        // state.
        return this.game.getId();
    }

    public final Slam getSlam() {
        return this.slam;
    }

    /**
     * The list keeps the order the caller built it in; no sorting happens in this class.
     */
    public final List<game.GamePlayer2> getSortedActiveGamePlayers() {
        return this.sortedActiveGamePlayers;
    }

    public final List<Player2> getMisereAtout() {
        return this.misereAtout;
    }

    public final List<Player2> getMisereTete() {
        return this.misereTete;
    }
}
