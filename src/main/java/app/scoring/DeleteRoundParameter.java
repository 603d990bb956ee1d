/*
 * Bundles a round to delete with its game and that game's players, and gives the game's id as its
 * room id. All three arguments are null-checked, and the getters return the references that were
 * passed in.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Round;

public final class DeleteRoundParameter implements RoomIdentifier {

    private final Round roundToDelete;

    private final AbstractGame game;

    private final List gamePlayers;

    public DeleteRoundParameter(Round roundToDelete, AbstractGame game, List gamePlayers) {
        Intrinsics.checkNotNullParameter(roundToDelete, "roundToDelete");
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        this.roundToDelete = roundToDelete;
        this.game = game;
        this.gamePlayers = gamePlayers;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final List getGamePlayers() {
        return this.gamePlayers;
    }

    public final Round getRoundToDelete() {
        return this.roundToDelete;
    }

    /**
     * The id is read from the game on every call rather than stored, so it always matches the game
     * object held here.
     */
    @Override
    public Integer getRoomId() {
        return this.game.getId();
    }

}
