/*
 * Watches the sync controller's remote room id and keeps one invitation subscription open for the
 * latest non-null id. Each time an id arrives, it is written onto the current game and any earlier
 * Firestore registration is replaced by a new one for that room. Each invitation is passed to the
 * weakly held view, and its observers count goes back to the controller together with the game.
 * setGame pushes a game's room id into the controller's LiveData only when it differs from the
 * current value. start registers the LiveData observer, and stop cancels the subscription,
 * unregisters the observer and resets the controller. The injector must fill both public fields
 * first.
 */
package app.evvivia;

import androidx.lifecycle.Observer;

import com.google.firebase.firestore.ListenerRegistration;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.callback.ValueEmitter;
import app.manager.GameSyncController;
import app.recent.IdEntityPair;
import app.usecase.remote.InvitationObserver;
import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;

public final class InvitationPresenter implements Presenter {

    /**
     * Read inside the invitation callback at delivery time, so a game set later is the one whose
     * observers count is reported.
     */
    private Game game;
    /**
     * Held weakly so the presenter does not keep a discarded view alive, which is why every
     * delivery checks both the reference and its referent.
     */
    private WeakReference<InvitationView> viewRef;

    public InvitationObserver observeInvitationUseCase;

    /**
     * At most one live registration, because observeInvitations removes the previous one before
     * storing the next.
     */
    private ListenerRegistration listenerRegistration;

    public GameSyncController remoteRoomSynchronisationManager;

    /**
     * A single instance, so the object passed to observeForever is the same one removeObserver
     * later matches.
     */
    private RemoteRoomIdObserver invitationListener = new RemoteRoomIdObserver();

    // Stores the received remote room id on the game and starts observing its invitations
    private final class RemoteRoomIdObserver implements Observer<String> {

        /**
         * Kept in step with the presenter's game by setGame; null means the room id is not stored
         * anywhere.
         */
        private Game game;

        @Override
        public void onChanged(String remoteRoomId) {
            // Null values are ignored, so any current invitation subscription stays open.
            if (remoteRoomId != null) {
                if(game != null){
                    game.setRemoteRoomId(remoteRoomId);
                }
                // Subscribes even without a game, so the view still receives invitations.
                observeInvitations(remoteRoomId);
            }
        }

        public void setGame(Game game) {
            this.game = game;
        }
    }

    private void startListening() {
        // observeForever is not bound to a lifecycle, so stop must remove it; if the LiveData
        // already holds a value, it is delivered at once and subscribes immediately.
        getRemoteRoomSynchronisationManager().getRemoteRoomId().observeForever(invitationListener);
    }

    /**
     * Synchronized so that two room ids arriving close together cannot both read and replace the
     * registration at the same time.
     */
    private synchronized void observeInvitations(String roomId) {
        ValueEmitter<IdEntityPair<String, FSInvitation>> invitationValueEmitter = new ValueEmitter<IdEntityPair<String, FSInvitation>>() {

            @Override
            public void onValue(IdEntityPair<String, FSInvitation> t) {
                WeakReference<InvitationView> viewRef = getView();
                if(viewRef != null){
                    InvitationView view = viewRef.get();
                    if(view != null){
                        view.onInvitation(t);
                    }
                }
                Game game = getGame();
                if(game != null) {
                    // Skipped when no game is set, because the controller call needs one.
                    getRemoteRoomSynchronisationManager().observeOn(game, t.getEntity().getObserversCount());
                }
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.Forest.e(e);
            }
        };

        // Dropping the old registration first means that after a switch from room r1 to r2, only
        // r2's invitations arrive.
        if(listenerRegistration != null){
            listenerRegistration.remove();
        }

        listenerRegistration = getObserveInvitationUseCase().observeInvitation(roomId, invitationValueEmitter);
    }

    private void stopListening() {
        if (listenerRegistration != null){
            listenerRegistration.remove();
        }
        // Unregistering before reset keeps the observer from reacting to anything the reset does
        // to the LiveData.
        getRemoteRoomSynchronisationManager().getRemoteRoomId().removeObserver(invitationListener);
        getRemoteRoomSynchronisationManager().reset();
    }

    public void setGame(Game game) {
        this.game = game;
        // Updated before any post, so the resulting onChanged writes the room id onto this game
        // rather than the previous one.
        invitationListener.setGame(game);
        if(game != null) {
            String remoteRoomId = game.getRemoteRoomId();
            // Skips posting when the value is equal (Objects.equals also covers a null current
            // value): LiveData at r1 and a game with r1 posts nothing, while a game with r2 posts
            // r2, which reaches onChanged later on the main thread.
            if(remoteRoomId != null && !Objects.equals(getRemoteRoomSynchronisationManager().getRemoteRoomId().getValue(), remoteRoomId)){
                getRemoteRoomSynchronisationManager().getRemoteRoomId().postValue(remoteRoomId);
            }
        }
    }

    public Game getGame() {
        return game;
    }

    public void attachView(InvitationView view) {
        // Replaces any earlier view; only the latest one receives invitations.
        viewRef = new WeakReference<>(view);
    }

    private WeakReference<InvitationView> getView() {
        return this.viewRef;
    }

    public InvitationObserver getObserveInvitationUseCase() {
        return observeInvitationUseCase;
    }

    public GameSyncController getRemoteRoomSynchronisationManager() {
        return remoteRoomSynchronisationManager;
    }

    @Override
    public void start() {
        startListening();
    }

    @Override
    public void stop() {
        stopListening();
    }
}
