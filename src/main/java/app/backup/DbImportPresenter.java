/*
 * Imports the database for an attached DbImportView after the AuthManager has authenticated.
 * importDatabase requires a non-null string and then hands authenticateScreen two handlers. The
 * two-argument handler passes that string to the import task's execute with an ImportCallback,
 * which later reports success or failure to the view. The one-argument handler reports
 * onImportError directly. ImportPresenterInjector sets both fields, and the getters throw until it
 * has done so.
 */
package app.backup;

import com.google.firebase.auth.FirebaseUser;

import app.manager.AuthManager;
import app.storage.DatabaseCacheTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.BasePresenter;

import kotlin.Unit;

public final class DbImportPresenter extends BasePresenter implements DbImportActions {
    public AuthManager authenticationManager;
    public DatabaseCacheTask importDBUseCase;

    /**
     * Returns the presenter's view as DbImportView, possibly null; ImportCallback reaches the view
     * through it.
     */
    public static final DbImportView castView(DbImportPresenter receiver) {
        return (DbImportView) receiver.getView();
    }

    /**
     * Before injection, this reaches Intrinsics.throwUninitializedPropertyAccessException with the field name.
     */
    public final AuthManager getAuthenticationManager() {
        AuthManager authManager = this.authenticationManager;
        if (authManager != null) {
            return authManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationManager");
        // Not reached: throwUninitializedPropertyAccessException always throws, so this getter
        // never hands back null.
        return null;
    }

    public final DatabaseCacheTask getImportDBUseCase() {
        DatabaseCacheTask databaseCacheTask = this.importDBUseCase;
        if (databaseCacheTask != null) {
            return databaseCacheTask;
        }
        // Same guard for the import task field.
        Intrinsics.throwUninitializedPropertyAccessException("importDBUseCase");
        return null;
    }

    @Override
    public void importDatabase(final String instanceId) {
        // A null argument throws here, before authentication is attempted.
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");

        AuthManager authenticationManager = getAuthenticationManager();

        final class AuthSuccessHandler extends Lambda implements Function2 {

            public final void onAuthenticated(FirebaseUser user, boolean withErrorReporting) {
                Intrinsics.checkNotNullParameter(user, "<anonymous parameter 0>");

                // The string captured from importDatabase goes to the task unchanged; the
                // FirebaseUser and the flag are not used.
                getImportDBUseCase().execute(instanceId, new ImportCallback(DbImportPresenter.this));
            }

            public Object invoke(Object userObject, Object flagObject) {
                onAuthenticated((FirebaseUser) userObject, (Boolean) flagObject);
                return Unit.INSTANCE;
            }

            AuthSuccessHandler() {
                super(2);
            }
        }

        final class AuthErrorHandler extends Lambda implements Function1 {

            public final void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Reads getView directly, which gives the same result as castView.
                DbImportView dbImportView = ((DbImportView) getView());
                if ((dbImportView != null)) {
                    dbImportView.onImportError();
                }
            }

            public Object invoke(Object error) {
                onFailure((Exception) error);
                return Unit.INSTANCE;
            }

            AuthErrorHandler() {
                super(1);
            }
        }

        authenticationManager.authenticateScreen(new AuthSuccessHandler(), new AuthErrorHandler());
    }
}
