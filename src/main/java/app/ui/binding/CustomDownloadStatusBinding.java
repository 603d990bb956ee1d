/*
 * Binds a download status layout whose views (a text label, a ContentLoadingProgressBar and an
 * image) are merged straight into a parent supplied by the caller rather than kept under a root of
 * their own. Because of that, the binding's root is the parent itself, and inflate must attach the
 * views before bind can find the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class CustomDownloadStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final AppCompatImageView status;

  private CustomDownloadStatusBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
      @NonNull ContentLoadingProgressBar loading, @NonNull AppCompatImageView status) {
    this.rootView = rootView;
    this.label = label;
    this.loading = loading;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check gives a named failure
    // before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to it, which is
    // what lets the next line search the parent.
    inflater.inflate(R.layout.custom_download_status, parent);
    return CustomDownloadStatusBinding.bind(parent);
  }

  @NonNull
  public static CustomDownloadStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type passed in becomes the
      // root.
      return new CustomDownloadStatusBinding(rootView, label, loading, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
