/*
 * Observer for the export task that turns a String result into onExportSuccess and an error into
 * onExportError on the presenter's current view, doing nothing when no view is attached.
 */
package app.backup;

import app.observer.StringResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ExportCallback extends StringResultCallback {
   final DbExportPresenter presenter;

   public void onExported(String t) {
      Intrinsics.checkNotNullParameter(t, "t");
      DbExportView exportView = DbExportPresenter.castView(this.presenter);
      if ((exportView != null)) {
         exportView.onExportSuccess(t);
      }

   }

   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // Base StringResultCallback error handling runs first, then the view is notified.
      super.onError(e);
      DbExportView exportView = DbExportPresenter.castView(this.presenter);
      if ((exportView != null)) {
         exportView.onExportError();
      }

   }

   public void onSuccess(Object result) {
      this.onExported((String) result);
   }

   ExportCallback(DbExportPresenter presenter) {
      super();
      this.presenter = presenter;
   }
}
