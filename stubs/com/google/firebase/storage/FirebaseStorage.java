// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage), written for this project:
// Firebase Storage is not served here. Uploaded bytes are kept in memory on this machine, by path.
package com.google.firebase.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The file store: each object is the bytes uploaded under a path. */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    /** Object path ("backups/abc.db") to its bytes. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
