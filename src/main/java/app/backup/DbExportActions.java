/*
 * Declares the export and save operations that DbExportPresenter implements.
 */
package app.backup;

import net.weltanex.belotescore.base.PresenterBase;

public interface DbExportActions extends PresenterBase {

    void exportDatabase();

    void saveDatabase();
}
