// Stand-in for Firebase Firestore (com.google.firebase.firestore.QuerySnapshot), written for this project:
// Firestore is not served here.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** The documents a query matched, in the query's order. */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }
}
