/*
 * Assigns the presenter that DBExportFragment uses for export and save, writing its presenter
 * field directly.
 */
package app.backup;

import net.weltanex.belotescore.ui.fragment.exportimport.DBExportFragment;

public abstract class ExportFragmentInjector {

    public static void setPresenter(DBExportFragment instance,
                                    DbExportActions presenter) {
        instance.presenter = presenter;
    }
}
