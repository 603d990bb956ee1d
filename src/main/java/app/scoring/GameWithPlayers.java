/*
 * Immutable pairing of a game with its players; both must be non-null. The list reference is
 * stored as given, so later changes to that list show through getGamePlayers.
 */
package app.scoring;

import java.util.List;

import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

public final class GameWithPlayers {

    private final AbstractGame game;
    private final List gamePlayers;

    public GameWithPlayers(AbstractGame game, List gamePlayers) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        this.game = game;
        this.gamePlayers = gamePlayers;
    }

    public final AbstractGame getGame() {
        return game;
    }

    public final List getGamePlayers() {
        return gamePlayers;
    }
}
