/*
 * Starts a live listener on one room by id through the room source. Changes go to the emitter
 * until the returned registration is removed.
 */
package app.usecase.remote;

import com.google.firebase.firestore.ListenerRegistration;

import app.data.error.RoomSource;

import app.callback.ValueEmitter;

public final class RoomIdObserver {
    private final RoomSource roomSource;

    public RoomIdObserver(final RoomSource roomRepository) {
        this.roomSource = roomRepository;
    }

    public ListenerRegistration observeRoomById(
            String parameter,
            ValueEmitter emitter
    ) {
        return roomSource.observeRoom(parameter, emitter);
    }
}
