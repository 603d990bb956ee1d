// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), written for this project: Firebase
// Auth is not served here. Anonymous sign-in makes a user with a new random uid, kept for this process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Signs the app's user in; only anonymous sign-in is offered. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as a new anonymous user, or gives back the anonymous user already signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new AnonymousUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        }
        final FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    private static final class AnonymousUser extends FirebaseUser {
        private final String uid;

        AnonymousUser(String uid) {
            this.uid = uid;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public boolean isAnonymous() {
            return true;
        }
    }
}
