/*
 * Receives export, save and error results from the export presenter and its callbacks.
 */
package app.backup;

import net.weltanex.belotescore.base.BaseView;

public interface DbExportView extends BaseView {

    void onExportSuccess(String email);

    void onExportError();

    void onSaveSuccess(String path);
}
