/*
 * Receives room games and the room owner's id.
 */
package app.evvivia;

import net.weltanex.belotescore.data.firestore.FSGame;

public interface RoomView {
    void onGame(FSGame game, boolean currentState);

    void onRoomOwner(String roomOwnerId);
}
