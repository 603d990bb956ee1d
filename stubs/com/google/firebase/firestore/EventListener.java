// Stand-in for Firebase Firestore (com.google.firebase.firestore.EventListener), written for this project:
// Firestore is not served here.
package com.google.firebase.firestore;

/** Receives snapshots: a value, or an error. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
