/*
 * Receives the import outcome from DbImportPresenter and ImportCallback, without any payload.
 */
package app.backup;

import net.weltanex.belotescore.base.BaseView;

public interface DbImportView extends BaseView {

    void onImportSuccess();

    void onImportError();
}
