/*
 * Binds a selection button with two text lines, line_1 and line_2. inflate adds the layout's
 * contents into a required parent and binds that parent as the root. bind requires both text views
 * and throws an exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing a selection button with two lines of text.
 */
public final class TwoLinesSelectionButtonBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; not inflated by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  private TwoLinesSelectionButtonBinding(@NonNull View rootView, @NonNull AppCompatTextView line1,
      @NonNull AppCompatTextView line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent, so the two lines become children of the caller's button
   * view.
   */
  @NonNull
  public static TwoLinesSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early on a null parent with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_two_lines_selection_button, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoLinesSelectionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_1;
      AppCompatTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      AppCompatTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new TwoLinesSelectionButtonBinding(rootView, line1, line2);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
