/*
 * Describes one game player within a game: the player, every player at the table and an active
 * flag, with the game's id as the room id. The game, the player and the table list are
 * null-checked. The flag is a primitive boolean, so it can never be null and always holds the
 * value the caller passed.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import game.GamePlayer2;
import kotlin.jvm.internal.Intrinsics;

public final class GamePlayerStateParameter implements RoomIdentifier {

    private final AbstractGame game;

    private final GamePlayer2 gamePlayer;

    private final List atTheTableGamePlayers;

    private final boolean active;

    public final AbstractGame getGame() {
        return this.game;
    }

    public final boolean isActive() {
        return active;
    }

    public final List getAtTheTableGamePlayers() {
        return atTheTableGamePlayers;
    }

    public final GamePlayer2 getGamePlayer() {
        return gamePlayer;
    }

    public GamePlayerStateParameter(
            AbstractGame game,
            GamePlayer2 gamePlayer,
            List atTheTableGamePlayers,
            boolean active
    ) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        this.game = game;
        this.gamePlayer = gamePlayer;
        this.atTheTableGamePlayers = atTheTableGamePlayers;
        this.active = active;
    }

    @Override
    public Integer getRoomId() {
        // The id is read from the game on each call, so it follows the game object held here.
        return this.game.getId();
    }
}
