// Stand-in for Firebase (com.google.firebase.FirebaseException), written for this project: Firebase is not served here.
package com.google.firebase;

/** Base class of the exceptions the Firebase stand-ins report through failed Tasks. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
