/*
 * Binds a penalty cell whose only required child is a text view holding the penalty value. inflate
 * adds the layout's contents into a required parent and binds that parent as the root. This
 * differs from the other cell bindings, which inflate a separate root view. bind throws an
 * exception naming the ID if the text view is absent.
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
  * A view binding representing a penalty cell.
 */
public final class PenaltyCellBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind, so it can be any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView penaltyValue;

  private PenaltyCellBinding(@NonNull View rootView, @NonNull AppCompatTextView penaltyValue) {
    this.rootView = rootView;
    this.penaltyValue = penaltyValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout always goes into parent, and the returned binding's root
   * is parent itself.
   */
  @NonNull
  public static PenaltyCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_penalty, parent);
    return bind(parent);
  }

  @NonNull
  public static PenaltyCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so a break always means penalty_value is missing.
      id = R.id.penalty_value;
      AppCompatTextView penaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyValue == null) {
        break missingId;
      }

      return new PenaltyCellBinding(rootView, penaltyValue);
    }
    // Resolves the failed ID to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
