/*
 * Room operations on a remote store. Single methods perform one request each, and the two observe
 * methods return a registration that keeps the ValueEmitter receiving updates until it is removed.
 */
package app.data.error;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.rxjava3.core.Single;

import app.callback.ValueEmitter;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Room;

public interface RoomSource {

    Single createRoom(Room room);
    Single updateGame(String roomId, Game game);

    ListenerRegistration observeRoom(String roomId, ValueEmitter emitter);

    ListenerRegistration observeRoomsForUser(String userId, String ownerId, ValueEmitter observer);

    Single addObservers(String roomId, String newObservers);
}
