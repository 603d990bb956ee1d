/*
 * Observer for the import task that turns a Unit result into onImportSuccess and an error into
 * onImportError on the presenter's view, when one is attached.
 */
package app.backup;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ImportCallback extends ResultCallback {

    final DbImportPresenter presenter;

    public void onImported(Unit t) {
        Intrinsics.checkNotNullParameter(t, "t");

        DbImportView dbImportView = DbImportPresenter.castView(this.presenter);

        if (dbImportView != null) {
            dbImportView.onImportSuccess();
        }
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        // Base ResultCallback handling runs before the view is notified.
        super.onError(e);

        DbImportView dbImportView = DbImportPresenter.castView(this.presenter);
        if (dbImportView != null) {
            dbImportView.onImportError();
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be Unit; any other type throws ClassCastException.
        onImported((Unit) result);
    }

    ImportCallback(DbImportPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
