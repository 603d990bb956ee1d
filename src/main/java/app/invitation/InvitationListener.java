/*
 * Reacts to updates of one invitation for one user and reports the outcome to the presenter's
 * view. Acceptance is checked first: if userId is in the accepted list, the view gets a positive
 * answer. Otherwise a negative answer is shown only when userId is denied and is not also still
 * requesting. Whenever an answer is shown, the presenter's invitation listener is removed. An
 * error shows showJoinFailed.
 */
package app.invitation;

import app.recent.IdEntityPair;

import app.callback.ValueEmitter;

import com.google.firebase.firestore.ListenerRegistration;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.firestore.FSInvitation;

public final class InvitationListener implements ValueEmitter {
    /**
     * Uid of the user whose answer is awaited. It is compared against the invitation's accepted,
     * denied and requesting id lists.
     */
    final String userId;
    final InvitationBasePresenter presenter;
    InvitationListener(String userId, InvitationBasePresenter presenter) {
        this.userId = userId;
        this.presenter = presenter;
    }

    @Override
    public void onValue(Object value) {
        handleInvitation((IdEntityPair) value);
    }

    /**
     * Example: with accepted [u1], denied [u1] and userId u1, the result is a positive answer,
     * because the accepted branch is tested before the denied one.
     */
    public void handleInvitation(IdEntityPair t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ListenerRegistration registration;
        if (((FSInvitation) t.getEntity()).getAcceptedUserIds().contains(userId)) {
            InvitationView ui = InvitationBasePresenter.viewOf(presenter);
            if (ui != null) {
                ui.showInvitationAnswer(true, t);
            }
            registration = InvitationBasePresenter.invitationRegistrationOf(presenter);
            if (registration != null) {
                registration.remove();
            }
        } else {
            // A user who is not denied gets no answer yet. The update is ignored and the listener
            // stays registered.
            if (!((FSInvitation) t.getEntity()).getDeniedUserIds().contains(userId)) {
                return;
            }
            // A user who is both denied and still requesting is also skipped, so no negative
            // answer is shown in that state.
            if (((FSInvitation) t.getEntity()).getRequestingUserIds().contains(userId)) {
                return;
            }
            InvitationView ui = InvitationBasePresenter.viewOf(presenter);
            if (ui != null) {
                ui.showInvitationAnswer(false, t);
            }
            registration = InvitationBasePresenter.invitationRegistrationOf(presenter);
            if (registration != null) {
                registration.remove();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        InvitationView uI = InvitationBasePresenter.viewOf(presenter);
        if (uI != null) {
            uI.showJoinFailed();
        }
    }
}
