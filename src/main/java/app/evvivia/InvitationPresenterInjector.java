/*
 * Static setters that fill InvitationPresenter's two public dependency fields; both must be called
 * before the presenter starts or receives a game.
 */
package app.evvivia;

import app.manager.GameSyncController;
import app.usecase.remote.InvitationObserver;

public abstract class InvitationPresenterInjector {

    public static void setObserveInvitationUseCase(InvitationPresenter presenter, InvitationObserver observeInvitationUseCase) {
        presenter.observeInvitationUseCase = observeInvitationUseCase;
    }

    public static void setRemoteRoomSynchronisationManager(InvitationPresenter presenter, GameSyncController remoteRoomSynchronisationManager) {
        presenter.remoteRoomSynchronisationManager = remoteRoomSynchronisationManager;
    }
}
