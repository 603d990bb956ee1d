/*
 * Binds the two child views of the custom_add_player_to_game layout, a
 * StickyHintAutoCompleteTextView and an AppCompatTextView, into one holder. inflate places the
 * layout's views straight into the caller's parent and then binds against that parent, so the
 * parent becomes the root; bind can also be called alone on a view that already holds these
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.tarotscore.R;

public final class CustomAddPlayerToGameBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent itself, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StickyHintAutoCompleteTextView newPlayerName;

  @NonNull
  public final AppCompatTextView warningMessage;

  private CustomAddPlayerToGameBinding(@NonNull View rootView,
      @NonNull StickyHintAutoCompleteTextView newPlayerName,
      @NonNull AppCompatTextView warningMessage) {
    this.rootView = rootView;
    this.newPlayerName = newPlayerName;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddPlayerToGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this check makes inflate fail
    // with a message naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent and
    // returns parent, which is why bind is then handed parent and the return value is ignored.
    inflater.inflate(R.layout.custom_add_player_to_game, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAddPlayerToGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.new_player_name;
      StickyHintAutoCompleteTextView newPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (newPlayerName == null) {
        break missingId;
      }

      id = R.id.warning_message;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new CustomAddPlayerToGameBinding(rootView, newPlayerName, warningMessage);
    }
    // id still holds the lookup that failed; for example, if new_player_name is found but
    // warning_message is not, the message ends with warning_message's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
