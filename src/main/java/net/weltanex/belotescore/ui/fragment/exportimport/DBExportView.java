/*
 * Content view of the export dialog, which DBExportFragment drives through three states.
 * showLoading runs before an export starts; hideLoading marks a failure and ends with the error
 * panel shown; showCode marks a success and displays the access code. Long-pressing the
 * explanation text opens a yes/no confirmation, and answering yes invokes the onSavedDB callback
 * when one is set. Nothing here talks to the presenter directly; all requests go out through that
 * callback.
 */
package net.weltanex.belotescore.ui.fragment.exportimport;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CustomDbExportBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;

import app.util2.ViewKt;

public final class DBExportView extends ConstraintLayout {
  private final CustomDbExportBinding binding;
  /**
   * Optional callback; while it is null, confirming the long-press dialog does nothing.
   */
  private Function0 onSavedDB;

  public DBExportView(@NotNull Context context) {
    // Mask 6 has bits 2 and 4 set, so the masked constructor replaces attrs with null and
    // defStyleAttr with 0.
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DBExportView(@NotNull Context context, AttributeSet attrs) {
    // Mask 4 clears only defStyleAttr, so the given attrs are kept and the style attribute becomes
    // 0.
    this(context, attrs, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DBExportView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // The layout is inflated straight into this ConstraintLayout, so the binding's views become
    // its children.
    CustomDbExportBinding inflate = CustomDbExportBinding.inflate(LayoutInflater.from(context), this);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    this.binding = inflate;
    // A long press on the explanation text is the only entry to the save-and-share path.
    this.binding.exportExplanations.setOnLongClickListener(view -> {
      return showExportConfirm(context, this, view);
    });
  }

  public DBExportView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Each set bit replaces one argument with its default: bit 2 makes attrs null and bit 4 makes
    // defStyleAttr 0; unset bits pass the given value through.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  private static final boolean showExportConfirm(Context context, DBExportView exportView, View view) {
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(exportView, "this$0");
    AlertDialog.Builder builder =
        new AlertDialog.Builder(context)
            .setTitle(R.string.export)
            .setMessage(R.string.export_database_confirmation_request)
            .setNegativeButton(R.string.no, (dialogInterface, i) -> {
              onCancelClick(dialogInterface, i);
            })
            .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
              onConfirmClick(exportView, dialogInterface, i);
            });

    AlertDialog alertDialog = builder.create();
    alertDialog.show();

    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }

  /**
   * AlertDialog buttons dismiss the dialog themselves, so cancelling needs no code.
   */
  private static final void onCancelClick(DialogInterface dialogInterface, int i) {// cancel button tapped (do nothing)
  }

  /**
   * Reads the callback when the user confirms, not when the dialog opens, so a callback set after
   * the dialog appeared is still used.
   */
  private static final void onConfirmClick(DBExportView exportView, DialogInterface dialogInterface, int i) {
    Function0 function0 = exportView.onSavedDB;
    if (function0 != null) {
      function0.invoke();
    }
  }

  /**
   * Hides the error panel first, so a retry after a failure no longer shows the old error while
   * loading.
   */
  public final void showLoading() {
    View findViewById = binding.error;
    Intrinsics.checkNotNullExpressionValue(findViewById, "error");
    ViewKt.hideView$default(findViewById, 0, 0, null, 7, null);
    binding.loading.show();
    View findViewById2 = binding.loadingInProgress;
    Intrinsics.checkNotNullExpressionValue(findViewById2, "loadingInProgress");
    ViewKt.showView$default(findViewById2, 0, 0L, 3, null);
  }

  /**
   * Used on failure: it stops the loading indicators and then reveals the error panel.
   */
  public final void hideLoading() {
    binding.loading.hide();
    View findViewById = binding.loadingInProgress;
    Intrinsics.checkNotNullExpressionValue(findViewById, "loadingInProgress");
    ViewKt.hideView$default(findViewById, 0, 0, null, 7, null);
    View findViewById2 = binding.error;
    Intrinsics.checkNotNullExpressionValue(findViewById2, "error");
    ViewKt.showView$default(findViewById2, 0, 0L, 3, null);
  }

  /**
   * Used on success: it stops loading and shows the code without touching the error panel, which
   * showLoading has already hidden.
   */
  public final void showCode(@NotNull String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    binding.loading.hide();
    View findViewById = binding.loadingInProgress;
    Intrinsics.checkNotNullExpressionValue(findViewById, "loadingInProgress");
    ViewKt.hideView$default(findViewById, 0, 0, null, 7, null);
    binding.accessCode.setText(code);
    View findViewById2 = binding.accessCodeContainer;
    Intrinsics.checkNotNullExpressionValue(findViewById2, "accessCodeContainer");
    ViewKt.showView$default(findViewById2, 0, 0L, 3, null);
  }

  public final Function0 getOnSavedDB() {
    return this.onSavedDB;
  }

  public final void setOnSavedDB(Function0 function0) {
    this.onSavedDB = function0;
  }
}
