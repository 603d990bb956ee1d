/*
 * Sets the two fields that DbImportPresenter's getters read; both setters must run before
 * importDatabase, or the getters throw UninitializedPropertyAccessException.
 */
package app.backup;

import app.manager.AuthManager;
import app.storage.DatabaseCacheTask;

public abstract class ImportPresenterInjector {

    public static void setAuthenticationManager(DbImportPresenter instance,
                                                AuthManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    public static void setImportDBUseCase(DbImportPresenter instance,
                                          DatabaseCacheTask importDBUseCase) {
        instance.importDBUseCase = importDBUseCase;
    }
}
