package app.data.error;

import com.google.firebase.firestore.ListenerRegistration;

import d8.g_2;

import emitter.ValueEmitter;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Room;

public interface RoomSource {

    g_2 createRoom(Room room);
    g_2 updateGame(String roomId, Game game);

    ListenerRegistration observeRoom(String roomId, ValueEmitter emitter);

    /**
     * ownerId may be null, which drops the owner filter; userId must be among the room's
     * observerIds.
     */
    ListenerRegistration observeRoomsForUser(String userId, String ownerId, ValueEmitter observer);

    g_2 addObservers(String roomId, String newObservers);
}
