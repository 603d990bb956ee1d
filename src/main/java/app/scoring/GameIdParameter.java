/*
 * Wraps a bare int game id so GetGameUseCase can read it back as a room id.
 */
package app.scoring;

import app.base.RoomIdentifier;

public final class GameIdParameter implements RoomIdentifier {

    private final int gameId;

    public GameIdParameter(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public Integer getRoomId() {
        // Autoboxing turns the int into an Integer, so this never returns null.
        return gameId;
    }
}
