/*
 * Immutable pairing of a game with the players at its table; both must be non-null. It reports the
 * game's own id as its room id, so two items for the same game share a room id.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

public final class TableGameItem implements RoomIdentifier {

    private final AbstractGame game;
    private final List atTheTableGamePlayers;

    public TableGameItem(AbstractGame game, List atTheTableGamePlayers) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        this.game = game;
        this.atTheTableGamePlayers = atTheTableGamePlayers;
    }

    public final List getAtTheTableGamePlayers() {
        return atTheTableGamePlayers;
    }

    public final AbstractGame getGame() {
        return game;
    }

    @Override
    public Integer getRoomId() {
        return game.getId();
    }
}
