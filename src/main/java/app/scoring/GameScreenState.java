package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import game.Declaration;
import game.TablePlayer;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition;
import app.game.Contract;
import app.game.Oudler;
import app.game.Slam;

/**
 * Snapshot of everything the game screen shows. Only the references are final. Lists are stored as
 * passed, not copied.
 */
public final class GameScreenState implements RoomIdentifier {

    private final AbstractGame game;

    private final List sortedActiveGamePlayers;

    private final List atTheTableGamePlayers;

    private final Declaration dealer;

    private final TablePlayer playerTaker;

    private final double points;

    private final Oudler oudlerContract;

    private final List contractRows;

    private final Contract contract;

    private final List declarationRows;

    private final List oudlerRows;

    private final TablePlayer partner;

    private final PlayerPosition position;

    private final Slam slam;

    private final List trickRows;

    private final List beloteRows;

    private final List playerLines;

    public GameScreenState(
            AbstractGame game,
            List sortedActiveGamePlayers,
            List atTheTableGamePlayers,
            Declaration dealer,
            TablePlayer playerTaker,
            double points,
            Oudler oudlerContract,
            List contractRows,
            Contract contract,
            List declarationRows,
            List oudlerRows,
            TablePlayer partner,
            PlayerPosition position,
            Slam slam,
            List trickRows,
            List beloteRows,
            List playerLines
    ) {
        // Only these six are required. Dealer, partner, position, slam and every row or line list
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
        // Points is a primitive double, so it is never null and may hold fractions.
        this.points = points;
        this.oudlerContract = oudlerContract;
        this.contractRows = contractRows;
        this.contract = contract;
        this.declarationRows = declarationRows;
        this.oudlerRows = oudlerRows;
        this.partner = partner;
        this.position = position;
        this.slam = slam;
        this.trickRows = trickRows;
        this.beloteRows = beloteRows;
        this.playerLines = playerLines;
    }

    public final List getAtTheTableGamePlayers() {
        return this.atTheTableGamePlayers;
    }

    public final Contract getContract() {
        return this.contract;
    }

    public final List getContractRows() {
        return this.contractRows;
    }

    /**
     * May be null, because the dealer is not checked when the state is built.
     */
    public final Declaration getDealer() {
        return this.dealer;
    }

    public final List getDeclarationRows() {
        return this.declarationRows;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final Oudler getOudlerContract() {
        return this.oudlerContract;
    }

    public final List getOudlerRows() {
        return this.oudlerRows;
    }

    /**
     * May be null, because the partner is not checked when the state is built.
     */
    public final TablePlayer getPartner() {
        return this.partner;
    }

    public final List getPlayerLines() {
        return this.playerLines;
    }

    public final TablePlayer getPlayerTaker() {
        return this.playerTaker;
    }

    public final PlayerPosition getPosition() {
        return this.position;
    }

    public final double getPoints() {
        return this.points;
    }

    @Override
    public Integer getRoomId() {
        // Read from the game on each call, not stored.
        return this.game.getId();
    }

    public final Slam getSlam() {
        return this.slam;
    }

    public final List getSortedActiveGamePlayers() {
        // Returned exactly as passed in. This class never sorts it, so its order is whatever the
        // caller supplied.
        return this.sortedActiveGamePlayers;
    }

    public final List getBeloteRows() {
        return this.beloteRows;
    }

    public final List getTrickRows() {
        return this.trickRows;
    }
}
