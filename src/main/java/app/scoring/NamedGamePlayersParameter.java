/*
 * Couples a name and a selected flag with a game and its players, and gives the game's id as the
 * room id. The name, the game and the player list are null-checked, and the getters return the
 * stored references unchanged.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;

public final class NamedGamePlayersParameter implements RoomIdentifier {

    private final String name;

    /**
     * selected is a primitive boolean, so it cannot be null and holds exactly the value the caller
     * passed.
     */
    private final boolean selected;

    private final AbstractGame game;

    private final List gamePlayers;

    public NamedGamePlayersParameter(

                    String name,
                    boolean selected,
                    AbstractGame game,
                    List gamePlayers
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        this.name = name;
        this.selected = selected;
        this.game = game;
        this.gamePlayers = gamePlayers;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final List getGamePlayers() {
        return this.gamePlayers;
    }

    @Override
    public Integer getRoomId() {
        // The id is read from the game on each call, not copied when the object is built.
        return this.game.getId();
    }

    public final String getName() {
        return this.name;
    }
}
