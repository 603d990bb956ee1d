/*
 * Invitation operations on a remote store. Each Single method is a one-shot request, while
 * observeInvitation returns a registration that the caller removes to stop ValueEmitter callbacks.
 */
package app.data.error;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.rxjava3.core.Single;

import app.callback.ValueEmitter;

import net.weltanex.belotescore.data.firestore.FSInvitation;

public interface InvitationSource {

    Single saveInvitation(String gameId, FSInvitation invitation);
    Single getInvitation(String gameId);
    Single respondToInvitation(String roomId, String userId, boolean accept);
    Single joinRoomByAccessCode(String accessCode, String userId, String userNickname, boolean allowDenied);

    Single incrementObserversCount(String remoteRoomId);

    ListenerRegistration observeInvitation(String remoteRoomId, ValueEmitter observer);
}
