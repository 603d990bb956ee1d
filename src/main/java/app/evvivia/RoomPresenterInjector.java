/*
 * Static setters that fill RoomPresenterImpl's four public dependency fields. startObserving uses
 * the room observer and the notification use case, and observeRecentRooms uses the authentication
 * manager and the recent-room observer, so all four must be set before observing starts.
 */
package app.evvivia;

import app.manager.AuthManager;
import app.usecase.remote.DeclineInvitationUseCase;
import app.usecase.remote.RoomIdObserver;
import app.usecase.remote.RoomObserver;

public abstract class RoomPresenterInjector {

    public static void setObserveRoomUseCase(RoomPresenterImpl presenter, RoomIdObserver observeRoomUseCase) {
        presenter.observeRoomUseCase = observeRoomUseCase;
    }

    public static void setObserveRecentRoomUseCase(RoomPresenterImpl presenter, RoomObserver observeRecentRoomUseCase) {
        presenter.observeRecentRoomUseCase = observeRecentRoomUseCase;
    }

    public static void setAuthenticationManager(RoomPresenterImpl presenter, AuthManager authenticationManager) {
        presenter.authenticationManager = authenticationManager;
    }

    public static void setNotifyObservationUseCase(RoomPresenterImpl presenter, DeclineInvitationUseCase notifyObservationUseCase) {
        presenter.notifyObservationUseCase = notifyObservationUseCase;
    }
}
