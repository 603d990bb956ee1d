/*
 * Stores rooms in the Firestore collection "trt_rooms" and lets callers watch them. Creation and
 * writes run as blocking bodies that wait on Firestore with Tasks.await inside runOnBackground and
 * deliver the room id through the Single, with failures escaping unwrapped through rethrow. The
 * two listener methods push mapped rooms to a ValueEmitter on every snapshot, either singly or as
 * a list of id pairs, until the caller removes the returned registration.
 */
package app.data.error;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.data.firestore.FSRoom;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Room;

public final class FirestoreRoomSource extends BackgroundRepositoryBase implements RoomSource {
    private final FirebaseFirestore firestore;

    public FirestoreRoomSource(Scheduler backgroundScheduler, FirebaseFirestore firebaseFirestore) {
        super(backgroundScheduler);
        this.firestore = firebaseFirestore;
    }

    // Throws the given throwable without declaring it, the way Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes the throwable on without wrapping or declaring it, and never returns normally.
        throw (T) thrown;
    }

    @Override
    public Single createRoom(Room room) {
        return super.runOnBackground(new Function0<String>() {
            @Override
            public final String invoke() {
                try {
                    // add lets Firestore generate the document id, and that id is what the Single
                    // delivers.
                    return Tasks.await(firestore.collection("trt_rooms").add(FirestoreMapper.toMap((Object)room))).getId();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    @Override
    public Single updateGame(String roomId, Game game) {
        return super.runOnBackground(new Function0<String>() {
            @Override
            public final String invoke() {
                try {
                    // Only the game and modificationTimestamp fields change. Timestamp.now is the
                    // device clock, not a server timestamp. update fails if the room document does
                    // not exist.
                    Tasks.await(firestore.collection("trt_rooms")
                            .document(roomId)
                            .update(MapsKt.mapOf(
                                    TuplesKt.to("game",
                                    FirestoreMapper.toMap((Object)game)),
                                    TuplesKt.to("modificationTimestamp",
                                    Timestamp.now()))));

                    return roomId;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    @Override
    public ListenerRegistration observeRoom(String roomId, ValueEmitter observer) {
        ListenerRegistration registration = firestore.collection("trt_rooms")
                .document(roomId)
                .addSnapshotListener((value, error) -> {
                    // Errors go to the emitter. A snapshot of a missing document, or data that
                    // maps to null, emits nothing.
                    if (error != null) {
                        observer.onError(error);
                    } else if (value != null) {
                        Map<String, Object> data = value.getData();
                        if (data != null) {
                            FSRoom fsRoom = FirestoreMapper.fromMap(data, FSRoom.class);
                            if (fsRoom != null) {
                                observer.onValue(fsRoom);
                            }
                        }
                    }
                });

        return registration;
    }

    @Override
    public ListenerRegistration observeRoomsForUser(String userId, String ownerId, ValueEmitter observer) {
        // Matches rooms whose observerIds array contains userId, narrowed to a single owner only
        // when ownerId is non-null.
        Query query = firestore.collection("trt_rooms")
                .whereArrayContains("observerIds", (Object) userId);

        query = (ownerId != null)
                ? query.whereEqualTo("ownerId", (Object) ownerId)
                : query;

        // Results are sorted newest first by timestamp and capped at two rooms, so each emission
        // lists zero, one or two entries.
        ListenerRegistration registration = query
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(2)
                .addSnapshotListener((value, error) -> {
                    if (error != null) {
                        observer.onError(error);
                    } else  if (value != null) {
                        // Every snapshot emits the full current result list, including an empty
                        // list when no rooms match, rather than only the changes.
                        List<DocumentSnapshot> snapshots = value.getDocuments();
                        if (snapshots != null) {
                            Collection<IdEntityPair> rooms = new ArrayList<>();
                            Iterator<DocumentSnapshot> iterator = snapshots.iterator();

                            while(iterator.hasNext()) {
                                DocumentSnapshot snapshot = iterator.next();
                                Map<String, Object> docData = snapshot.getData();
                                IdEntityPair idEntityPair = null;
                                // Documents without data are skipped instead of producing a null
                                // entry.
                                if (docData != null) {
                                    String id = snapshot.getId();
                                    idEntityPair = new IdEntityPair(id, FirestoreMapper.fromMap(docData, FSRoom.class));
                                }
                                if (idEntityPair != null) {
                                    rooms.add(idEntityPair);
                                }
                            }
                            List list = CollectionsKt.toList(rooms);

                            if (list != null) {
                                observer.onValue(list);
                            }
                        }
                    }
                });

        return registration;
    }

    @Override
    public Single addObservers(String roomId, String newObservers) {
        // arrayUnion adds the single id only if it is absent, so repeating the call leaves
        // observerIds unchanged and still returns roomId.
        return super.runOnBackground(new Function0<String>() {
            @Override
            public final String invoke() {
                try {
                    Tasks.await(firestore
                            .collection("trt_rooms")
                            .document(roomId)
                            .update(MapsKt.mapOf(
                                    TuplesKt.to("observerIds",
                                    FieldValue.arrayUnion(new Object[]{newObservers})))));
                    return roomId;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }
}
