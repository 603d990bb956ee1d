/*
 * Starts a live listener on one invitation through the invitation source and forwards changes to
 * the given emitter. The caller removes the returned Firestore registration to stop listening.
 */
package app.usecase.remote;

import com.google.firebase.firestore.ListenerRegistration;

import app.data.error.InvitationSource;

import app.callback.ValueEmitter;

public final class InvitationObserver {
    private final InvitationSource invitationSource;

    public InvitationObserver(final InvitationSource invitationRepository) {
        this.invitationSource = invitationRepository;
    }

    public ListenerRegistration observeInvitation(
            String parameter,
            ValueEmitter emitter
    ) {
        return invitationSource.observeInvitation(parameter, emitter);
    }
}
