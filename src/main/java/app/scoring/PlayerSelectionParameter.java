/*
 * Bundles a game, a list of players, one GamePlayer and a list of other players, and gives the
 * game's id as the room id. Only the game and the players list are null-checked, so getGamePlayer
 * and getOtherPlayers can return null. GamePlayer here is the data model type, not the
 * game.GamePlayer2 used by the other classes in this package.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.GamePlayer;

public final class PlayerSelectionParameter implements RoomIdentifier {

    private final AbstractGame game;

    private final List players;

    private final GamePlayer gamePlayer;

    private final List otherPlayers;

    public PlayerSelectionParameter(
            AbstractGame game,
            List players,
            GamePlayer gamePlayer,
            List otherPlayers
    ) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(players, "players");
        this.game = game;
        this.players = players;
        this.gamePlayer = gamePlayer;
        this.otherPlayers = otherPlayers;
    }

    public final List getOtherPlayers() {
        return this.otherPlayers;
    }

    public final GamePlayer getGamePlayer() {
        return this.gamePlayer;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    @Override
    public Integer getRoomId() {
        return this.game.getId();
    }

    public final List getPlayers() {
        return this.players;
    }
}
