/*
 * Binds the new-game layout, a FrameLayout root that holds one vertical stepper form found by ID.
 * inflate builds the layout and attaches it to parent on request, then calls bind, which throws
 * with the resource name if the stepper form is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ralvalix.verticalstepperform.VerticalStepperFormLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class NewGameFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalStepperFormLayout verticalStepperForm;

  private NewGameFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalStepperFormLayout verticalStepperForm) {
    this.rootView = rootView;
    this.verticalStepperForm = verticalStepperForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; the view joins parent
    // only through addView below.
    View root = inflater.inflate(R.layout.fragment_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGameFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vertical_stepper_form;
      VerticalStepperFormLayout verticalStepperForm = ViewBindings.findChildViewById(rootView, id);
      if (verticalStepperForm == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type passes the ID check
      // and then fails with ClassCastException.
      return new NewGameFragmentBinding((FrameLayout) rootView, verticalStepperForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
