/*
 * Immutable holder of the owner id and game, read by CreateRoomUseCase when it builds the room and
 * the invitation.
 */
package app.usecase.remote;

import net.weltanex.belotescore.data.models.Game;

public final class CreateRoomParams {
    private final Game game;
    private final String ownerId;

    public CreateRoomParams(String ownerId, Game game) {
        this.ownerId = ownerId;
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public String getOwnerId() {
        return ownerId;
    }
}
