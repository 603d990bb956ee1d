package app.backup;

import app.mvp.PresenterBase;

/**
 * The string is handed to the import use case after authentication succeeds.
 */
public interface DbImportActions extends PresenterBase {

    void importDatabase(String url);
}
