/*
 * Reads and writes invitation documents in the Firestore collection "trt_room_observations", keyed
 * by a room or game id. Each one-shot operation is a blocking body that waits on its Firestore
 * task with Tasks.await and is passed to the base class's runOnBackground, which returns the
 * Single that the interface exposes. Failures leave through rethrow unchanged. Joining by access
 * code first queries for the newest matching document, then uses its accepted and denied lists and
 * allowDenied to decide whether to add a join request. observeInvitation instead registers a live
 * listener that keeps emitting until the caller removes the returned registration.
 */
package app.data.error;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import app.callback.ValueEmitter;
import mapper.FirestoreMapper;
import app.data.repository.BackgroundRepositoryBase;
import app.recent.IdEntityPair;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.firestore.FSUser;

public final class FirestoreInvitationSource extends BackgroundRepositoryBase implements InvitationSource {
    private final FirebaseFirestore firestore;

    public FirestoreInvitationSource(Scheduler backgroundScheduler, FirebaseFirestore firebaseFirestore) {
        super(backgroundScheduler);
        this.firestore = firebaseFirestore;
    }

    // Gives RespondToInvitation access to the Firestore instance.
    public static final FirebaseFirestore getFirestore(FirestoreInvitationSource source) {
        return source.firestore;
    }

    // Throws the given throwable without declaring it, the way Kotlin code does.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unwrapped.
        // Callers write "throw rethrow(e)" only so the compiler sees the branch end, since this
        // method never returns.
        throw (T) thrown;
    }

    @Override
    public Single getInvitation(String gameId) {
        return super.runOnBackground(new Function0<FSInvitation>() {
            @Override
            public FSInvitation invoke() {
                // Tasks.await blocks until the task completes and throws if the task failed or if
                // it is called on the main thread, so this body depends on runOnBackground running
                // it elsewhere.
                try {
                    Map<String, Object> data = Tasks.await(firestore.collection("trt_room_observations")
                            .document(gameId)
                            .get())
                            .getData();
                    // getData is null when the document does not exist, so a missing document and
                    // one that maps to null both end in MissingInvitationException, which the
                    // catch below rethrows as is.
                    FSInvitation invitation = data != null ?
                            FirestoreMapper.fromMap(data, FSInvitation.class) : null;
                    if (invitation != null) {
                        return invitation;
                    }
                    throw new MissingInvitationException();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    @Override
    public Single incrementObserversCount(String remoteRoomId) {
        return super.runOnBackground(new Function0<String>() {
            @Override
            public final String invoke() {
                try {
                    // FieldValue.increment adds 1 atomically on the server, so concurrent calls do
                    // not lose counts. update fails if the document does not exist, and that
                    // failure propagates through rethrow.
                    Tasks.await(
                            firestore.collection("trt_room_observations")
                                    .document(remoteRoomId)
                                    .update(MapsKt.mapOf(
                                            TuplesKt.to("observersCount",
                                                    FieldValue.increment(1L)))));
                    return remoteRoomId;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    @Override
    public Single respondToInvitation(String roomId, String userId, boolean accept) {
        return super.runOnBackground(new RespondToInvitation(userId, accept, this, roomId));
    }

    @Override
    public Single joinRoomByAccessCode(String accessCode, String userId, String nickname, boolean allowDenied) {

        return super.runOnBackground(new Function0<IdEntityPair>() {
        @Override
        public final IdEntityPair invoke() {
            try {
                // When several documents share the access code, only the newest by timestamp
                // counts. An empty result leaves snapshot null and ends in RoomNotFoundException.
                List documents = Tasks.await(
                                firestore.collection("trt_room_observations")
                                    .whereEqualTo("accessCode",
                                            (Object)accessCode).orderBy("timestamp", Query.Direction.DESCENDING).limit(1)
                                    .get()
                            )
                            .getDocuments();
                DocumentSnapshot snapshot = (DocumentSnapshot)CollectionsKt.getOrNull(documents, 0);
                Map data = snapshot != null ? snapshot.getData() : null;

                if (data != null) {
                    FSInvitation invitation = FirestoreMapper.fromMap(data, FSInvitation.class);
                    // An already accepted user gets the room at once with no write, even when
                    // allowDenied is false or they are also listed as denied.
                    if (invitation.getAcceptedUserIds().contains(userId)) {
                        String id = snapshot.getId();
                        return new IdEntityPair(id, invitation);
                    }
                    // A denied user passes only when allowDenied is true. For example, with userId
                    // in deniedUserIds and allowDenied false, the write is skipped and
                    // AccessDeniedException is thrown.
                    if (allowDenied || !invitation.getDeniedUserIds().contains(userId)) {
                        FSUser user = new FSUser();
                        user.setId(userId);
                        user.setNickname(nickname);
                        // arrayUnion adds only elements not already present, so a repeated request
                        // does not duplicate the id. The user entry is compared as a whole map, so
                        // the same id with a different nickname adds a second entry.
                        Tasks.await(firestore.collection("trt_room_observations")
                                .document(snapshot.getId())
                                .update(MapsKt.mapOf(
                                        TuplesKt.to("requestingUserIds",
                                                FieldValue.arrayUnion(userId))
                                        ,TuplesKt.to("users",
                                                FieldValue.arrayUnion(new Object[]{FirestoreMapper.toMap(user)}))))
                        );

                        // The returned invitation was read before this update, so its lists do not
                        // yet include the new request.
                        String id = snapshot.getId();
                        return new IdEntityPair(id, invitation);
                    }
                    throw AccessDeniedException.INSTANCE;
                }
                throw RoomNotFoundException.INSTANCE;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    });
    }

    @Override
    public ListenerRegistration observeInvitation(String remoteRoomId, ValueEmitter observer) {
        ListenerRegistration registration = firestore.collection("trt_room_observations")
                .document(remoteRoomId)
                .addSnapshotListener((value, error) -> {
                    // Errors are forwarded to the observer. A snapshot without data, such as one
                    // for an absent or deleted document, emits nothing.
                    if (error != null) {
                        observer.onError(error);
                    } else if (value != null) {
                        Map<String, Object> data = value.getData();
                        if (data != null) {
                            observer.onValue(new IdEntityPair(remoteRoomId, FirestoreMapper.fromMap(data, FSInvitation.class)));
                        }
                    }
                });

        return registration;
    }

    @Override
    public Single saveInvitation(String gameId, FSInvitation request) {
            return super.runOnBackground(new Function0<String>() {
                        @Override
                        public final String invoke() {
                        try {
                        // set replaces the whole document and creates it if absent, so fields
                        // missing from the mapped request are dropped.
                        Tasks.await(
                        firestore.collection("trt_room_observations")
                                .document(gameId)
                                .set((Object)FirestoreMapper.toMap((Object)request))
                        );
                        return gameId;
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                    }
                });
    }
}
