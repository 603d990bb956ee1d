/*
 * Immutable input to GamesStatusUseCase: the room, the remote user answering, the chosen
 * permission and that user's players. A null or empty player list makes the use case save one
 * observer without a player.
 */
package app.usecase.remote;

import java.util.List;

import app.game.Permission;

import net.weltanex.belotescore.data.models.Player;

public final class RoomLookupParams {
    private final String roomId;
    private final String remoteUserId;
    private final Permission status;
    private final List<Player> players;

    public RoomLookupParams(String roomId, String remoteUserId, Permission status, List<Player> players) {
        this.roomId = roomId;
        this.remoteUserId = remoteUserId;
        this.status = status;
        this.players = players;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public Permission getStatus() {
        return status;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
