/*
 * Pairs a game with a list of its players. Both are required to be non-null. The room id is read
 * from the game on each call to getRoomId.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

public final class GamePlayersParameter implements RoomIdentifier {

    private final AbstractGame game;

    private final List gamePlayers;

    public GamePlayersParameter(AbstractGame game, List gamePlayers) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        this.game = game;
        this.gamePlayers = gamePlayers;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final List getGamePlayers() {
        return this.gamePlayers;
    }

    @Override
    public Integer getRoomId() {
        return this.game.getId();
    }
}
