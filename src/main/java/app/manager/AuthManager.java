/*
 * Gives callers a Firebase user for broadcasting, signing in anonymously only when broadcasting
 * was allowed at construction and no user is signed in yet. The FirebaseAuth instance is fetched
 * once in the constructor and used by both methods. The onUser callback gets the user plus a flag
 * that is TRUE only when a new sign-in has just completed.
 */
package app.manager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthManager {
    private final boolean broadcastGameScreen;
    private FirebaseAuth auth;

    public AuthManager(boolean broadcastGameScreen) {
        this.broadcastGameScreen = broadcastGameScreen;
        this.auth = FirebaseAuth.getInstance();
    }

    /**
     * Runs when the sign-in task finishes. A successful task with a null user, or a failed task
     * with no exception, invokes neither callback.
     */
    private static void onSignInComplete(Function2 onUser, Function1 onError, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = task.getResult().getUser();
            if (user != null) {
                onUser.invoke(user, Boolean.TRUE);
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                onError.invoke(exception);
            }
        }
    }

    public final FirebaseUser getCurrentUser() {
        return this.auth.getCurrentUser();
    }

    // Signs in anonymously when no user is signed in yet.
    public final void authenticateScreen(Function2 onUser, Function1 onError) {
        if (this.broadcastGameScreen) {
            FirebaseUser currentUser = getCurrentUser();
            if (currentUser == null) {
                this.auth.signInAnonymously().addOnCompleteListener(task -> onSignInComplete(onUser, onError, task));
            } else {
                onUser.invoke(currentUser, Boolean.FALSE);
            }
        } else {
            // When broadcasting is refused, FirebaseAuth is never consulted and only onError runs.
            onError.invoke(new Exception("Authorisation to broadcast was not given"));
        }
    }
}
