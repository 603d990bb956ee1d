package app.backup;

import app.manager.AuthManager;
import app.scoring.CacheStoreUseCase;
import app.storage.ExternalCacheDbTask;

/**
 * Sets all three fields that the getters read. Run them before exportDatabase or saveDatabase, or
 * the getters reach Intrinsics.throwUninitializedPropertyAccessException.
 */
public abstract class DbExportPresenterInjector {

    public static void setAuthenticationManager(DbExportPresenter instance,
                                                AuthManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    public static void setExportDBUseCase(DbExportPresenter instance,
                                          ExternalCacheDbTask exportDBUseCase) {
        instance.exportDBUseCase = exportDBUseCase;
    }

    public static void setSaveDBUseCase(DbExportPresenter instance,
                                        CacheStoreUseCase saveDBUseCase) {
        instance.saveDBUseCase = saveDBUseCase;
    }
}
