// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser), written for this project: Firebase
// Auth is not served here.
package com.google.firebase.auth;

/** A signed-in user, known by its uid. */
public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract boolean isAnonymous();
}
