/*
 * Records an answer to a join request on an invitation document in one Firestore update, run as a
 * zero-argument function by FirestoreInvitationSource. The user is always removed from
 * requestingUserIds. Accepting adds them to acceptedUserIds and removes them from deniedUserIds,
 * while rejecting only adds them to deniedUserIds.
 */
package app.data.error;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FieldValue;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RespondToInvitation extends Lambda<String> implements Function0<String> {
    final String userId;
    final boolean accept;
    final FirestoreInvitationSource source;
    final String roomId;

    RespondToInvitation(String userId, boolean accept, FirestoreInvitationSource firestoreInvitationSource, String roomId) {
        super(0);
        this.userId = userId;
        this.accept = accept;
        this.source = firestoreInvitationSource;
        this.roomId = roomId;
    }

    @Override
    public final String invoke() {
        Map data = new LinkedHashMap();
        data.put("requestingUserIds", FieldValue.arrayRemove(new Object[]{this.userId}));
        FieldValue unionAccepted;
        FieldValue unionDenied;
        // For example, accept false for user "u1" writes a removal of u1 from requestingUserIds
        // and a union of u1 into deniedUserIds, leaving acceptedUserIds untouched.
        if (this.accept) {
            unionAccepted = FieldValue.arrayUnion(new Object[]{this.userId});
            data.put("acceptedUserIds", unionAccepted);
            unionDenied = FieldValue.arrayRemove(new Object[]{this.userId});
        } else {
            unionDenied = FieldValue.arrayUnion(new Object[]{this.userId});
        }
        data.put("deniedUserIds", unionDenied);

        try {
            // All field changes go in a single update call so they apply together. The call fails
            // if the document does not exist.
            Tasks.await(FirestoreInvitationSource.getFirestore(this.source)
                    .collection("trt_room_observations")
                    .document(this.roomId)
                    .update(data));
        } catch (Throwable e) {
            throw FirestoreInvitationSource.rethrow(e);
        }
        return this.roomId;
    }
}
