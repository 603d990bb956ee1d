// Stand-in for Firebase Firestore (com.google.firebase.firestore.DocumentSnapshot), written for this
// project: Firestore is not served here.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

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

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null for a missing document. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    public boolean contains(String field) {
        return data != null && FirebaseFirestore.hasField(data, field);
    }

    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.fieldOf(FirebaseFirestore.copyMap(data), field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }
}
