/*
 * Binds three SelectionButton children: declaredSuccessfulSlam, failedSlam and
 * undeclaredSuccessfulSlam. inflate adds the layout into the given parent and binds that parent as
 * the root. bind looks up the three ids in that order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import net.weltanex.tarotscore.R;

public final class CustomSlamSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectionButton declaredSuccessfulSlam;

  @NonNull
  public final SelectionButton failedSlam;

  @NonNull
  public final SelectionButton undeclaredSuccessfulSlam;

  private CustomSlamSelectorBinding(@NonNull View rootView,
      @NonNull SelectionButton declaredSuccessfulSlam, @NonNull SelectionButton failedSlam,
      @NonNull SelectionButton undeclaredSuccessfulSlam) {
    this.rootView = rootView;
    this.declaredSuccessfulSlam = declaredSuccessfulSlam;
    this.failedSlam = failedSlam;
    this.undeclaredSuccessfulSlam = undeclaredSuccessfulSlam;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSlamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are added to parent, and parent then serves as
    // the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is not kept.
    inflater.inflate(R.layout.custom_slam_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSlamSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If declared_successful_slam is found but failed_slam is not, the break leaves id as
    // R.id.failed_slam, and undeclared_successful_slam is never looked up.
    missingId: {
      id = R.id.declared_successful_slam;
      SelectionButton declaredSuccessfulSlam = ViewBindings.findChildViewById(rootView, id);
      if (declaredSuccessfulSlam == null) {
        break missingId;
      }

      id = R.id.failed_slam;
      SelectionButton failedSlam = ViewBindings.findChildViewById(rootView, id);
      if (failedSlam == null) {
        break missingId;
      }

      id = R.id.undeclared_successful_slam;
      SelectionButton undeclaredSuccessfulSlam = ViewBindings.findChildViewById(rootView, id);
      if (undeclaredSuccessfulSlam == null) {
        break missingId;
      }

      return new CustomSlamSelectorBinding(rootView, declaredSuccessfulSlam, failedSlam,
          undeclaredSuccessfulSlam);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
