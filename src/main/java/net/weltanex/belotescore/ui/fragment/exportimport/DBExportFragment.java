/*
 * Runs the database export dialog as both the dialog fragment and the DbExportView the presenter
 * reports back to. onCreateDialog creates the DialogBuilder, the DBExportView content, an Export
 * button and a Close button that starts out gone. Tapping Export runs ExportAction, which shows
 * loading, hides the button and asks the presenter to export. The presenter then answers with
 * onExportSuccess, which swaps to Close and shows the code, or with onExportError, which brings
 * Export back for a retry. A separate path starts when the user confirms the long-press dialog in
 * DBExportView: SavedDbAction asks the presenter to save the file, and onSaveSuccess shares it
 * through a chooser whose result is only logged.
 */
package net.weltanex.belotescore.ui.fragment.exportimport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.backup.DbExportActions;
import app.backup.DbExportView;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import app.helpers.DensityUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.ABaseDialogWithHeaderFragment;
import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.ViewKt;

public final class DBExportFragment extends ABaseDialogWithHeaderFragment<DBExportView, DbExportView>
    implements DbExportView {

  /**
   * Not assigned in this class; it must be set before the dialog actions or the lifecycle delegate
   * call getPresenter, which throws while the field is null.
   */
  public DbExportActions presenter;

  public static final DBExportFactory factory = new DBExportFactory();
  /**
   * Created in onCreateDialog; every callback and action reads it, so a presenter callback
   * arriving before the dialog exists throws UninitializedPropertyAccessException.
   */
  private DialogBuilder builder;
  protected DBExportView dialogView;
  /**
   * Registered in the constructor because an activity result launcher must be registered before
   * the fragment reaches the created state.
   */
  private ActivityResultLauncher resultLauncher;

  /**
   * Only logs the outcome: RESULT_OK counts as success, and any other code, including a cancelled
   * chooser, is logged as an error.
   */
  private static final void handleShareResult(androidx.activity.result.ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      timber.log.Timber.Forest.d("Sharing success");
    } else {
      timber.log.Timber.Forest.d("Sharing error");
    }
  }

  public DBExportFragment() {
    super();
    ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(),
        result -> {
          handleShareResult(result);
        }
    );
    Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
    this.resultLauncher = registerForActivityResult;
  }

  @Override
  public void onExportSuccess(@NotNull String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    View view;
    DialogBuilder builder1 = null;
    DialogBuilder dialogBuilder = this.builder;
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }
    // button 1 is the close button, button 0 the export button
    if ((view = dialogBuilder.findViewById(1)) != null) {
      ViewKt.showView$default(view, 0, 0L, 3, null);
    }

    DialogBuilder dialogBuilder2 = this.builder;
    if (dialogBuilder2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
    } else {
      builder1 = dialogBuilder2;
    }
    if ((view = builder1.findViewById(0)) != null) {
      view.setVisibility(View.GONE);
    }

    // showCode hides the spinner and reveals the code panel; the export button hidden just above
    // does not come back in this dialog.
    getDialogView().showCode(code);
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    FragmentActivity requireActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    // The builder is created first because every step below and every later callback looks it up.
    this.builder = new DialogBuilder(requireActivity, 0, 2, null);

    FragmentActivity requireActivity2 = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
    setDialogView(new DBExportView(requireActivity2, null, 0, 6, null));
    // Wires the view's confirmed long-press to the presenter's save, which later leads to
    // onSaveSuccess.
    getDialogView().setOnSavedDB(new SavedDbAction());
    ConstraintLayout dialogView = getDialogView();
    Resources resources = getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    dialogView.setMinHeight((int) DensityUtils.dpToPx(resources, 256.0f));

    DialogBuilder dialogBuilder = this.builder;
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }

    dialogBuilder.setHeader(R.drawable.ic_database_export_black_24dp, R.string.export,
        IconSize.MINI, getDialogView());
    DialogBuilder dialogBuilder2 = this.builder;
    if (dialogBuilder2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder2 = null;
    }

    // This is the first button added, the one the callbacks look up as 0 and ExportAction hides
    // while the export runs.
    DialogBuilder.addButton$default(dialogBuilder2, R.string.export, new ExportAction(), false, 0,
        false, 12, null);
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
      return null;
    }

    // The Close button was added with no action, so all it does is whatever the builder gives a
    // button by default.
    return dialogBuilder4.create();
  }

  @NotNull
  @Override
  public PresenterBase getLifecycleDelegate() {
    // The presenter receives the fragment's lifecycle events through this delegate.
    return getPresenter();
  }

  @NotNull
  @Override
  public DbExportView createViewModel() {
    // The fragment itself is the view the presenter calls back, so onExport* and onSaveSuccess
    // arrive on this object.
    return this;
  }

  @NotNull
  protected DBExportView getDialogView() {
    // Valid only after onCreateDialog has run setDialogView; an earlier call throws.
    DBExportView dBExportView = this.dialogView;
    if (dBExportView != null) {
      return dBExportView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
    return null;
  }

  @NotNull
  public final DbExportActions getPresenter() {
    DbExportActions dbExportActions = this.presenter;
    if (dbExportActions != null) {
      return dbExportActions;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  protected void setDialogView(@NotNull DBExportView dBExportView) {
    Intrinsics.checkNotNullParameter(dBExportView, "<set-?>");
    this.dialogView = dBExportView;
  }

  @Override
  public void onExportError() {
    DialogBuilder dialogBuilder = this.builder;
    if (dialogBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("builder");
      dialogBuilder = null;
    }

    // Brings the export button back so the user can try again, and hideLoading ends with the error
    // panel shown.
    View findViewById = dialogBuilder.findViewById(0);
    if (findViewById != null) {
      ViewKt.showView$default(findViewById, 0, 0L, 3, null);
    }
    getDialogView().hideLoading();
  }

  @Override
  public void onSaveSuccess(@NotNull String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    // If the fragment is no longer attached to an activity, nothing is shared.
    Context context = getActivity();
    if (context != null) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      // A generic binary type is used so the chooser offers targets that accept arbitrary files.
      intent.setType("application/octet-stream");
      intent.putExtra(Intent.EXTRA_SUBJECT, "SQLite DB");
      // The authority is the package name plus ".business.provider", so package a.b gives
      // "a.b.business.provider". It must match a FileProvider declared in the manifest, or
      // getUriForFile throws IllegalArgumentException.
      intent.putExtra(Intent.EXTRA_STREAM,
          FileProvider.getUriForFile(requireActivity(),
              context.getApplicationContext().getPackageName() + ".business.provider", new File(fileName)));
      // The chooser's result is delivered to handleShareResult through the launcher registered in
      // the constructor.
      resultLauncher.launch(Intent.createChooser(intent, "Sharing DB"));
    }
  }

  /**
   * The constructor is private, so the static factory field is the only instance; create returns a
   * new fragment on each call.
   */
  public static final class DBExportFactory {
    private DBExportFactory() {}

    @NotNull
    public final DBExportFragment create() {
      return new DBExportFragment();
    }
  }

  /**
   * Callback handed to DBExportView; it runs only after the user answers yes in the long-press
   * confirmation.
   */
  public final class SavedDbAction extends Lambda implements Function0 {
    SavedDbAction() {
      super(0);
    }

    public final void perform() {
      getPresenter().saveDatabase();
    }

    @Override
    public Object invoke() {
      // Returns Unit because that is what a Kotlin Function0 that yields nothing must return.
      perform();
      return Unit.INSTANCE;
    }
  }

  public final class ExportAction extends Lambda implements Function0 {
    ExportAction() {
      super(0);
    }

    public final void perform() {
      // Order matters: loading is shown and the export button hidden before the export is
      // requested, so it cannot be tapped twice. The button comes back only through onExportError.
      getDialogView().showLoading();
      DialogBuilder dialogBuilder = builder;
      if (dialogBuilder == null) {
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        dialogBuilder = null;
      }
      View findViewById = dialogBuilder.findViewById(0);
      if (findViewById != null) {
        ViewKt.hideView$default(findViewById, 0, View.INVISIBLE, null, 5, null);
      }
      getPresenter().exportDatabase();
    }

    @Override
    public Object invoke() {
      perform();
      return Unit.INSTANCE;
    }
  }
}
