/*
 * Content view of the import dialog, holding the access-code field and the loading, error and
 * success panels. DBImportFragment calls startImport when Import is tapped, then either
 * hideLoading on failure or finishImport on success. getAccessCode supplies the typed code to the
 * presenter, and getBinding lets the fragment reach the field directly in onStart.
 */
package net.weltanex.belotescore.ui.fragment.exportimport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.binding.CustomDbImportBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util2.ViewKt;

public final class DBImportView extends ConstraintLayout {
  private final CustomDbImportBinding binding;

  public DBImportView(@NotNull Context context) {
    // Mask 6 makes the masked constructor pass null attrs and a defStyleAttr of 0.
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DBImportView(@NotNull Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and sets only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public DBImportView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // The layout is inflated straight into this ConstraintLayout, so the binding's views become
    // its children.
    CustomDbImportBinding inflate = CustomDbImportBinding.inflate(LayoutInflater.from(context), this);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    this.binding = inflate;
  }

  public DBImportView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; unset bits pass the
    // given value through.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Failure state: the loading indicators stop and the error panel appears, while the code field
   * stays as startImport left it.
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

  public final void startImport() {
    // If the InputMethodManager service is unavailable, the keyboard is simply left as it is.
    InputMethodManager systemService = ContextCompat.getSystemService(getContext(), InputMethodManager.class);

    if (systemService != null) {
      // The code field's window token identifies the window whose keyboard is closed; flag 0
      // requests no special behaviour.
      systemService.hideSoftInputFromWindow(binding.importCode.getWindowToken(), 0);
    }
    View findViewById = binding.error;
    Intrinsics.checkNotNullExpressionValue(findViewById, "error");
    // The error panel is hidden first, so a previous error is cleared once loading starts.
    ViewKt.hideView$default(findViewById, 0, 0, null, 7, null);
    binding.loading.show();
    View findViewById2 = binding.loadingInProgress;
    Intrinsics.checkNotNullExpressionValue(findViewById2, "loadingInProgress");
    ViewKt.showView$default(findViewById2, 0, 0L, 3, null);
    View findViewById3 = binding.importCode;
    Intrinsics.checkNotNullExpressionValue(findViewById3, "importCode");
    // The code field is hidden with View.INVISIBLE and comes back only when the fragment's onStart
    // sets it visible again.
    ViewKt.hideView$default(findViewById3, 0, View.INVISIBLE, null, 5, null);
  }

  /**
   * Success state: the loading indicators stop and the success panel appears; the error panel
   * stays hidden from startImport.
   */
  public final void finishImport() {
    binding.loading.hide();
    View findViewById = binding.loadingInProgress;
    Intrinsics.checkNotNullExpressionValue(findViewById, "loadingInProgress");
    ViewKt.hideView$default(findViewById, 0, 0, null, 7, null);
    View findViewById2 = binding.success;
    Intrinsics.checkNotNullExpressionValue(findViewById2, "success");
    ViewKt.showView$default(findViewById2, 0, 0L, 3, null);
  }

  /**
   * Exposed so that DBImportFragment.onStart can set the code field's visibility and focus
   * directly.
   */
  public final CustomDbImportBinding getBinding() {
    return binding;
  }

  public final String getAccessCode() {
    // String.valueOf turns the field's text into a plain String, exactly as typed.
    return String.valueOf(binding.importCode.getText());
  }
}
