// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult), written for this project: Firebase
// Auth is not served here.
package com.google.firebase.auth;

/** The outcome of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
