// Stand-in for Firebase Firestore (com.google.firebase.firestore.SetOptions), written for this project:
// Firestore is not served here.
package com.google.firebase.firestore;

/** Tells set() to fold the given fields into the existing document instead of replacing it. */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    private final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }

    boolean isMerge() {
        return merge;
    }
}
