// Stand-in for Firebase Firestore (com.google.firebase.firestore.DocumentReference), written for this
// project: Firestore is not served here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

/** A document location; reads and writes go to the in-memory store of its FirebaseFirestore. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        try {
            firestore.write(path, data);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(Map<String, Object> data) {
        try {
            firestore.update(path, data);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The listener gets the document now and again after each change to it, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Watch(firestore) {
            @Override
            Object snapshot() {
                return DocumentReference.this.snapshot();
            }

            @Override
            Object stateOf(Object snapshot) {
                Map<String, Object> data = ((DocumentSnapshot) snapshot).getData();
                return data == null ? List.of() : List.of(data);
            }

            @Override
            void deliver(Object snapshot) {
                listener.onEvent((DocumentSnapshot) snapshot, null);
            }
        });
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }
}
