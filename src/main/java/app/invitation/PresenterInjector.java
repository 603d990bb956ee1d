/*
 * Static setters that fill the five public collaborator fields of an InvitationBasePresenter from
 * outside. Each setter must run before the matching getter is used, since the getters throw while
 * a field is null. Nothing here rejects a null argument, so passing null leaves the field in that
 * throwing state.
 */
package app.invitation;

import app.manager.AuthManager;
import app.scoring.CurrentPlayerLoadTask;
import app.usecase.remote.InvitationObserver;
import app.usecase.remote.JoinRoomUseCase;
import app.usecase.remote.RoomObserver;

public abstract class PresenterInjector {
    public static void setAuthenticationManager(InvitationBasePresenter invitationBasePresenter, AuthManager authManager) {
        invitationBasePresenter.authenticationManager = authManager;
    }

    /**
     * Fills defaultPlayerUseCase, which showLoading reads.
     */
    public static void setGetDefaultPlayerUseCase(InvitationBasePresenter invitationBasePresenter, CurrentPlayerLoadTask currentPlayerLoadTask) {
        invitationBasePresenter.defaultPlayerUseCase = currentPlayerLoadTask;
    }

    public static void setObserveInvitationUseCase(InvitationBasePresenter invitationBasePresenter, InvitationObserver invitationObserver) {
        invitationBasePresenter.observeInvitationUseCase = invitationObserver;
    }

    public static void setObserveRecentRoomUseCase(InvitationBasePresenter invitationBasePresenter, RoomObserver roomObserver) {
        invitationBasePresenter.observeRecentRoomUseCase = roomObserver;
    }

    public static void setRequestAccessUseCase(InvitationBasePresenter invitationBasePresenter, JoinRoomUseCase joinRoomUseCase) {
        invitationBasePresenter.requestAccessUseCase = joinRoomUseCase;
    }
}
