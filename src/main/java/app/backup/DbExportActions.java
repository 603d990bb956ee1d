package app.backup;

import app.mvp.PresenterBase;

/**
 * Export requires authentication first; save does not.
 */
public interface DbExportActions extends PresenterBase {

    void exportDatabase();

    void saveDatabase();
}
