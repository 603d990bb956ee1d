/*
 * Follows one room by id and shows its game to a weakly held view. Each update caches the room's
 * game and forwards a non-null game. A terminated game also opens a recent-rooms subscription,
 * keyed by the signed-in user and the room owner, and RecentRoomsCallback reports the owner from
 * it. startObserving also sends a room notification through notifyObservationUseCase. setRoomId
 * must come before startObserving; stopObserving cancels both registrations, while destroy only
 * clears the view. RoomPresenterInjector fills the public dependencies.
 */
package app.evvivia;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;

import java.lang.ref.WeakReference;

import app.callback.ValueEmitter;
import app.manager.AuthManager;
import app.usecase.remote.DeclineInvitationUseCase;
import app.usecase.remote.RoomIdObserver;
import app.usecase.remote.RoomObserver;
import app.usecase.remote.RoomObserverKey;
import net.weltanex.belotescore.data.firestore.FSGame;
import net.weltanex.belotescore.data.firestore.FSRoom;

public final class RoomPresenterImpl implements RoomPresenter {

    public RoomIdObserver observeRoomUseCase;

    public DeclineInvitationUseCase notifyObservationUseCase;

    public RoomObserver observeRecentRoomUseCase;

    public AuthManager authenticationManager;

    private WeakReference<RoomView> viewRef;
    private String roomId;
    /**
     * Last game received from the room, returned by getSynchronizedGame; null before the first
     * update.
     */
    private FSGame game;

    /**
     * Holds the registration returned by observeRoomById.
     */
    private ListenerRegistration recentRoomsListener;
    /**
     * Holds the recent-rooms registration opened when a game is terminated.
     */
    private ListenerRegistration roomListener;

    public FSGame getSynchronizedGame() {
        return game;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void attachRoomView(RoomView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void stopObserving() {
        if (recentRoomsListener != null) {
            recentRoomsListener.remove();
        }

        if (roomListener != null) {
            roomListener.remove();
        }
    }

    @Override
    public void startObserving() {
        String roomId = getRoomId();

        // Without a room id, neither a subscription nor a notification is made.
        if (roomId == null) return;

        ValueEmitter<FSRoom> emitter = new ValueEmitter<FSRoom>() {
            @Override
            public void onValue(FSRoom room) {

                // Stored before the null check, so a room without a game clears the cached game.
                setGame(room.getGame());
                FSGame game = room.getGame();

                if (game != null) {
                    WeakReference<RoomView> weakReference = getView();
                    RoomView view = weakReference != null ? weakReference.get() : null;

                    // Send game
                    if (view != null) view.onGame(game, false);

                    // Each terminated update calls observeRecentRooms again, and that call
                    // replaces the previous recent-rooms registration.
                    if (game.isTerminated()) {
                        // Uses the room id captured when observing started, not any id set
                        // afterwards.
                        observeRecentRooms(room.getOwnerId(), roomId);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.Forest.e(e);
            }
        };

        // Stored so stopObserving can cancel the room subscription.
        recentRoomsListener = getObserveRoomUseCase().observeRoomById(roomId, emitter);

        // Notify Room
        getNotifyObservationUseCase().execute(roomId, new NotifyRoomCallback());
    }

    /**
     * Package-private so RecentRoomsCallback can reach the view.
     */
    WeakReference<RoomView> getView() {
        return viewRef;
    }

    private void observeRecentRooms(String roomOwnerId, String roomId) {
        FirebaseUser user = getAuthenticationManager().getCurrentUser();
        // With no signed-in user or uid, no owner is ever reported for a terminated game.
        if (user == null) return;

        String uid = user.getUid();
        if (uid == null) return;

        RoomObserverKey key = new RoomObserverKey(uid, roomOwnerId);

        RecentRoomsCallback callback = new RecentRoomsCallback(roomId, this);

        // Keeps a single recent-rooms subscription across repeated terminated updates.
        if (roomListener != null) roomListener.remove();
        roomListener = getObserveRecentRoomUseCase().observeRoomForUser(key, callback);
    }

    public void setGame(FSGame game) {
        this.game = game;
    }

    public AuthManager getAuthenticationManager() {
        return authenticationManager;
    }

    public DeclineInvitationUseCase getNotifyObservationUseCase() {
        return notifyObservationUseCase;
    }

    @Override
    public void destroy() {
        // Only drops the view; open registrations keep running until stopObserving, and their
        // callbacks then find a null view.
        if (viewRef != null) viewRef.clear();
    }

    public RoomObserver getObserveRecentRoomUseCase() {
        return observeRecentRoomUseCase;
    }

    public RoomIdObserver getObserveRoomUseCase() {
        return observeRoomUseCase;
    }
}
