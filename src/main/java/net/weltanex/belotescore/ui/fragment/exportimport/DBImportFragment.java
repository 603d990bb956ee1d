/*
 * Runs the database import dialog as both the dialog fragment and the DbImportView the presenter
 * reports back to. onCreateDialog creates the DialogBuilder, the DBImportView content, an Import
 * button and a Close button that starts out gone, and opens the dialog with the keyboard hidden.
 * onStart focuses the content, shows the code field and takes focus off it. Tapping Import runs
 * ImportAction, which hides the keyboard, switches the view to loading, hides the button and
 * passes the typed code to the presenter. Both onImportSuccess and onImportError then remove the
 * Import button and show Close, and they differ only in showing the success or the error panel.
 */
package net.weltanex.belotescore.ui.fragment.exportimport;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.backup.DbImportActions;
import app.backup.DbImportView;

import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import app.helpers.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.ABaseDialogWithHeaderFragment;
import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.ViewKt;

public final class DBImportFragment extends ABaseDialogWithHeaderFragment<DBImportView, DbImportView>
    implements DbImportView {

  /**
   * Not assigned in this class; getPresenter throws if it is still null when ImportAction or the
   * lifecycle delegate needs it.
   */
  public DbImportActions presenter;

  protected DBImportView dialogView;
  public static final DBImportFactory factory = new DBImportFactory();
  /**
   * Created in onCreateDialog and read by every callback; a callback before then throws
   * UninitializedPropertyAccessException.
   */
  private DialogBuilder builder;

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    FragmentActivity requireActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    this.builder = new DialogBuilder(requireActivity, 0, 2, null);

    FragmentActivity requireActivity2 = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
    // Mask 6 gives the view null attrs and a defStyleAttr of 0 through its masked constructor.
    setDialogView(new DBImportView(requireActivity2, null, 0, 6, null));
    ConstraintLayout dialogView = getDialogView();
    Resources resources = getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    dialogView.setMinHeight((int) DensityUtils.dpToPx(resources, 256.0f));

    DialogBuilder dialogBuilder = this.builder;
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }

    dialogBuilder.setHeader(R.drawable.ic_database_import_black_24dp,
        R.string.action_import, IconSize.MINI, getDialogView());
    DialogBuilder dialogBuilder2 = this.builder;
    if (dialogBuilder2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder2 = null;
    }

    // This is the first button added, the one looked up as 0, hidden by ImportAction and removed
    // by both callbacks.
    DialogBuilder.addButton$default(dialogBuilder2, R.string.action_import, new ImportAction(),
        false, 0, false, 12, null);
    DialogBuilder dialogBuilder3 = this.builder;
    if (dialogBuilder3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder3 = null;
    }

    // the close button starts out gone
    DialogBuilder.addButton$default(dialogBuilder3, R.string.close, null, false, View.GONE, false, 22,
        null);
    DialogBuilder dialogBuilder4 = this.builder;
    if (dialogBuilder4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder4 = null;
    }

    Dialog dialog = dialogBuilder4.create();
    Window window = dialog.getWindow();
    if (window != null) {
      // Keeps the keyboard from opening along with the dialog even though the content has a text
      // field.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    return dialog;
  }

  @Override
  public void onImportError() {
    View view;
    DialogBuilder dialogBuilder = this.builder;
    DialogBuilder dialogBuilder1 = null;
    
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }

    // button 1 is the close button, button 0 the import button
    if ((view = dialogBuilder.findViewById(1)) != null) {
      ViewKt.showView$default(view, 0, 0L, 3, null);
    }

    DialogBuilder dialogBuilder2 = this.builder;
    if (dialogBuilder2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
    } else {
      dialogBuilder1 = dialogBuilder2;
    }

    // Setting GONE removes the import button, so after an error only Close remains and this dialog
    // offers no retry.
    if ((view = dialogBuilder1.findViewById(0)) != null) {
      view.setVisibility(View.GONE);
    }

    // hideLoading stops the indicators and shows the error panel.
    getDialogView().hideLoading();
  }

  @Override
  public void onImportSuccess() {
    View view;
    DialogBuilder dialogBuilder = this.builder;
    DialogBuilder dialogBuilder1 = null;
    
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }

    // Same button swap as the error path: Close appears and Import is removed.
    if ((view = dialogBuilder.findViewById(1)) != null) {
      ViewKt.showView$default(view, 0, 0L, 3, null);
    }

    DialogBuilder dialogBuilder2 = this.builder;
    if (dialogBuilder2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
    } else {
      dialogBuilder1 = dialogBuilder2;
    }

    if ((view = dialogBuilder1.findViewById(0)) != null) {
      view.setVisibility(View.GONE);
    }
    // finishImport stops loading and reveals the success panel.
    getDialogView().finishImport();
  }

  @NotNull
  @Override
  public PresenterBase getLifecycleDelegate() {
    // The presenter receives the fragment's lifecycle events through this delegate.
    return getPresenter();
  }

  @NotNull
  @Override
  public DbImportView createViewModel() {
    // The fragment itself is the view the presenter calls back with onImportSuccess or
    // onImportError.
    return this;
  }

  @NotNull
  protected DBImportView getDialogView() {
    // Valid only after onCreateDialog; an earlier call throws.
    DBImportView dBImportView = this.dialogView;
    if (dBImportView != null) {
      return dBImportView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
    return null;
  }

  @NotNull
  public final DbImportActions getPresenter() {
    DbImportActions dbImportActions = this.presenter;
    if (dbImportActions != null) {
      return dbImportActions;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  protected void setDialogView(@NotNull DBImportView dBImportView) {
    Intrinsics.checkNotNullParameter(dBImportView, "<set-?>");
    this.dialogView = dBImportView;
  }

  public static final class DBImportFactory {
    private DBImportFactory() {}

    @NotNull
    public final DBImportFragment create() {
      // The constructor is private, so the static factory field is the only instance; each create
      // call returns a new fragment.
      return new DBImportFragment();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // This runs after onCreateDialog, so the view exists. Focus moves to the container and is then
    // cleared from the code field, which keeps the keyboard down. The field is made visible on
    // every start, undoing the INVISIBLE state that startImport leaves.
    getDialogView().requestFocus();
    getDialogView().getBinding().importCode.setVisibility(View.VISIBLE);
    getDialogView().getBinding().importCode.clearFocus();
  }

  public final class ImportAction extends Lambda implements Function0 {
    ImportAction() {
      super(0);
    }

    public final void perform() {
      // getDialog returns null when no dialog is showing, and then the keyboard step is skipped.
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
      }
      // The view changes state before the presenter is called, so the loading panel is already
      // visible when a result arrives.
      getDialogView().startImport();
      DialogBuilder dialogBuilder = builder;
      if (dialogBuilder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        dialogBuilder = null;
      }

      View findViewById = dialogBuilder.findViewById(0);
      if (findViewById != null) {
        ViewKt.hideView$default(findViewById, 0, View.INVISIBLE, null, 5, null);
      }
      // The code is read from the text field as typed at the moment of the tap, with no trimming
      // or checks.
      getPresenter().importDatabase(getDialogView().getAccessCode());
    }

    @Override
    public Object invoke() {
      // Returns Unit to satisfy the Kotlin Function0 contract.
      perform();
      return Unit.INSTANCE;
    }
  }
}
