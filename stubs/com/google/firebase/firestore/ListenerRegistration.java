// Stand-in for Firebase Firestore (com.google.firebase.firestore.ListenerRegistration), written for this
// project: Firestore is not served here.
package com.google.firebase.firestore;

/** Returned by addSnapshotListener; remove() stops the listener. */
public interface ListenerRegistration {
    void remove();
}
