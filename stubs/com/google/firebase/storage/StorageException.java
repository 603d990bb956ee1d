// Stand-in for Firebase Storage (com.google.firebase.storage.StorageException), written for this project:
// Firebase Storage is not served here.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** A failed upload or download. */
public class StorageException extends FirebaseException {

    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
