/*
 * Assigns the presenter that DBImportFragment uses for import, writing its presenter field
 * directly.
 */
package app.backup;

import net.weltanex.belotescore.ui.fragment.exportimport.DBImportFragment;

public abstract class ImportFragmentInjector {

    public static void setPresenter(DBImportFragment instance,
                                    DbImportActions presenter) {
        instance.presenter = presenter;
    }
}
