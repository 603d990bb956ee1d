/*
 * Declares the single import operation that DbImportPresenter implements, taking one string.
 */
package app.backup;

import net.weltanex.belotescore.base.PresenterBase;

public interface DbImportActions extends PresenterBase {

    void importDatabase(String url);
}
