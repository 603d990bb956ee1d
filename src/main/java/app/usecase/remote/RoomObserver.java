/*
 * Listens to rooms for a user by unpacking a RoomObserverKey into observer id and user id, passed
 * in that order, and returns the listener registration.
 */
package app.usecase.remote;

import com.google.firebase.firestore.ListenerRegistration;

import app.data.error.RoomSource;

import app.callback.ValueEmitter;

public final class RoomObserver {
    private final RoomSource roomSource;

    public RoomObserver(final RoomSource roomRepository) {
        this.roomSource = roomRepository;
    }

    public ListenerRegistration observeRoomForUser(
            RoomObserverKey parameter,
            ValueEmitter emitter
    ) {
        return roomSource.observeRoomsForUser(parameter.getObserverId(), parameter.getUserId(), emitter);
    }
}
