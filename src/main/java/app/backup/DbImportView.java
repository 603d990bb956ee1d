package app.backup;

import app.mvp.BaseView;

/**
 * Both authentication failure and import failure end in onImportError.
 */
public interface DbImportView extends BaseView {

    void onImportSuccess();

    void onImportError();
}
