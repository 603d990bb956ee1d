package app.data.error;

import com.google.firebase.firestore.ListenerRegistration;

import d8.g_2;

import emitter.ValueEmitter;

import net.weltanex.belotescore.data.firestore.FSInvitation;

public interface InvitationSource {

    g_2 saveInvitation(String gameId, FSInvitation invitation);
    g_2 getInvitation(String gameId);
    g_2 respondToInvitation(String roomId, String userId, boolean accept);
    /**
     * allowDenied lets a user listed in deniedUserIds request again; users in acceptedUserIds get
     * in either way.
     */
    g_2 joinRoomByAccessCode(String accessCode, String userId, String userNickname, boolean allowDenied);

    g_2 incrementObserversCount(String remoteRoomId);

    ListenerRegistration observeInvitation(String remoteRoomId, ValueEmitter observer);
}
