package app.backup;

import app.mvp.BaseView;

/**
 * A failed save also arrives as onExportError.
 */
public interface DbExportView extends BaseView {

    void onExportSuccess(String email);

    void onExportError();

    void onSaveSuccess(String path);
}
