/*
 * Binds a layout whose root is itself a SelectionButton, so there are no child lookups and no
 * missing-view exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import net.weltanex.tarotscore.R;

public final class CellTeamCountChoiceBinding implements ViewBinding {
  @NonNull
  private final SelectionButton rootView;

  @NonNull
  public final SelectionButton button;

  private CellTeamCountChoiceBinding(@NonNull SelectionButton rootView,
      @NonNull SelectionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public SelectionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamCountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_team_count_choice, parent, false);
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTeamCountChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and button are the same object. A root that is not a SelectionButton throws
    // ClassCastException here rather than the missing-view exception the other bindings use.
    SelectionButton button = (SelectionButton) rootView;

    return new CellTeamCountChoiceBinding((SelectionButton) rootView, button);
  }
}
