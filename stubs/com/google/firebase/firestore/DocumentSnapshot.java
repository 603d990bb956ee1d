// Stand-in for Firebase Firestore (com.google.firebase.firestore.DocumentSnapshot), written for this
// project: Firestore is not served here.
package com.google.firebase.firestore;

import java.util.Map;

/** A document's data at one moment; getData() is null when the document does not exist. */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    /** A copy of the fields, or null for a missing document. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.fieldOf(FirebaseFirestore.copyMap(data), field);
    }
}
