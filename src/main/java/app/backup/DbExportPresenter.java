/*
 * Runs two database jobs for an attached DbExportView and reports the outcome back to it.
 * exportDatabase first asks the AuthManager to authenticate. Its two-argument handler starts the
 * export task through DelayedUseCase with an ExportCallback, and its one-argument handler reports
 * onExportError. saveDatabase starts the save task directly, without authentication, and sends a
 * String result to onSaveSuccess or an error to onExportError. The getters throw until
 * DbExportPresenterInjector has set their fields, and each view call is skipped while getView
 * returns null.
 */
package app.backup;

import com.google.firebase.auth.FirebaseUser;

import app.manager.AuthManager;
import app.scoring.CacheStoreUseCase;
import app.storage.ExternalCacheDbTask;
import app.base.DelayedUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.observer.StringResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.BasePresenter;

import kotlin.Unit;

public final class DbExportPresenter extends BasePresenter implements DbExportActions {

    /**
     * Casts whatever BasePresenter.getView returns; it may be null, so every caller checks it
     * before use.
     */
    public static final DbExportView castView(DbExportPresenter presenter) {
        return (DbExportView) presenter.getView();
    }

    public AuthManager authenticationManager;

    /**
     * Called before injection, this reaches Intrinsics.throwUninitializedPropertyAccessException with the field name.
     */
    public final AuthManager getAuthenticationManager() {
        AuthManager authManager = this.authenticationManager;
        if (authManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticationManager");
        }

        return authManager;
    }

    public ExternalCacheDbTask exportDBUseCase;

    /**
     * Throws UninitializedPropertyAccessException naming exportDBUseCase until the field is set;
     * otherwise returns it unchanged.
     */
    public final ExternalCacheDbTask getExportDBUseCase() {
        ExternalCacheDbTask exportTask = this.exportDBUseCase;
        if (exportTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportDBUseCase");
        }

        return exportTask;
    }

    public CacheStoreUseCase saveDBUseCase;

    /**
     * Same guard as the other getters, for the save task.
     */
    public final CacheStoreUseCase getSaveDBUseCase() {
        CacheStoreUseCase saveTask = this.saveDBUseCase;
        if (saveTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveDBUseCase");
        }

        return saveTask;
    }

    public void exportDatabase() {
        // The manager is read before the handlers are built, so an unset field fails here before
        // any authentication is attempted.
        AuthManager authManager = this.getAuthenticationManager();
        final class AuthSuccessHandler extends Lambda implements Function2 {
            public void onAuthenticated(FirebaseUser user, boolean withErrorReporting) {
                Intrinsics.checkNotNullParameter(user, "<anonymous parameter 0>");
                // Mask 2 makes DelayedUseCase ignore the 0 passed as delay and use 0 ms, and the
                // null marker keeps the static helper from throwing; the user is used only for its
                // null check.
                DelayedUseCase.executeDelayed(getExportDBUseCase(), new ExportCallback(DbExportPresenter.this), 0, 2, (Object) null);
            }

            public Object invoke(Object userObject, Object flagObject) {
                // Unboxes the flag, so a null second argument throws NullPointerException before
                // onAuthenticated runs.
                this.onAuthenticated((FirebaseUser) userObject, (Boolean) flagObject);
                return Unit.INSTANCE;
            }

            AuthSuccessHandler() {
                super(2);
            }
        }

        final class AuthErrorHandler extends Lambda implements Function1 {
            public void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DbExportView exportView = castView(DbExportPresenter.this);
                if ((exportView != null)) {
                    exportView.onExportError();
                }

            }

            public Object invoke(Object error) {
                this.onFailure((Exception) error);
                return Unit.INSTANCE;
            }

            AuthErrorHandler() {
                super(1);
            }
        }

        authManager.authenticateScreen(new AuthSuccessHandler(), new AuthErrorHandler());
    }

    public void saveDatabase() {
        // Goes straight to the save task with no authentication step, again with mask 2 so the
        // delay is 0 ms.
        DelayedUseCase.executeDelayed(this.getSaveDBUseCase(), new StringResultCallback() {
            public void onExported(String t) {
                Intrinsics.checkNotNullParameter(t, "t");
                DbExportView exportView = castView(DbExportPresenter.this);
                if ((exportView != null)) {
                    exportView.onSaveSuccess(t);
                }

            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Base StringResultCallback handling runs before the view is told, as in
                // ExportCallback.onError.
                super.onError(e);
                DbExportView exportView = castView(DbExportPresenter.this);
                if ((exportView != null)) {
                    exportView.onExportError();
                }

            }

            @Override
            public void onSuccess(Object result) {
                // The save task's result must be a String; any other type throws
                // ClassCastException here.
                onExported((String) result);
            }
        }, 0, 2, (Object) null);
    }
}
