/*
 * Binds the new-game explanation view, whose only required child is the container with ID
 * new_game_explanations_dealer. inflate adds the layout's contents into a required parent and
 * binds that parent as the root. bind throws an exception naming the ID if the container is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing the new game explanation view.
 */
public final class NewGameExplanationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.new_game_explanations_dealer; the plural "explanations" in the ID differs
   * from the class name.
   */
  @NonNull
  public final LinearLayoutCompat newGameExplanationsDealer;

  private NewGameExplanationBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat newGameExplanationsDealer) {
    this.rootView = rootView;
    this.newGameExplanationsDealer = newGameExplanationsDealer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent itself, so the parent is the root returned by getRoot.
   */
  @NonNull
  public static NewGameExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early on a null parent with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_new_game_explanation, parent);
    return bind(parent);
  }

  @NonNull
  public static NewGameExplanationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means this ID is the one missing.
    missingId: {
      id = R.id.new_game_explanations_dealer;
      LinearLayoutCompat newGameExplanationsDealer = ViewBindings.findChildViewById(rootView, id);
      if (newGameExplanationsDealer == null) {
        break missingId;
      }

      return new NewGameExplanationBinding(rootView, newGameExplanationsDealer);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
