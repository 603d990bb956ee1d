/*
 * Groups a game, a list of per-player penalties, a round and the active players, and gives the
 * game's id as the room id. The constructor null-checks the game, the penalty list and the active
 * player list but not the round, so getRound can return null. Each getter returns the stored
 * reference.
 */
package app.scoring;

import java.util.List;

import app.base.RoomIdentifier;
import game.AbstractGame;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Round;

public final class GamePenaltiesParameter implements RoomIdentifier {

    private final AbstractGame game;

    private final List gamePlayerPenalties;

    private final Round round;

    private final List activeGamePlayers;

    public GamePenaltiesParameter(
            AbstractGame game,
            List gamePlayerPenalties,
            Round round,
            List activeGamePlayers
    ) {

        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayerPenalties, "gamePlayerPenalties");
        Intrinsics.checkNotNullParameter(activeGamePlayers, "activeGamePlayers");
        this.game = game;
        this.gamePlayerPenalties = gamePlayerPenalties;
        this.round = round;
        this.activeGamePlayers = activeGamePlayers;
    }

    public final List getActiveGamePlayers() {
        return this.activeGamePlayers;
    }

    public final AbstractGame getGame() {
        return this.game;
    }

    public final List getGamePlayerPenalties() {
        return this.gamePlayerPenalties;
    }

    @Override
    public Integer getRoomId() {
        // The id is read from the game on each call, not copied when the object is built.
        return this.game.getId();
    }

    public final Round getRound() {
        return this.round;
    }
}
