/*
 * Binds the player input form, whose only required child is a RecyclerView. inflate adds the
 * layout's contents into a required parent and binds that parent as the root. bind looks up the
 * list by ID and throws an exception naming it if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing the Player Input Form.
 */
public final class TarotPlayerInputFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up under R.id.tarot_player_input_recycler_view, a longer name than this field's.
   */
  @NonNull
  public final RecyclerView playerInputRecyclerView;

  private TarotPlayerInputFormBinding(@NonNull View rootView,
      @NonNull RecyclerView playerInputRecyclerView) {
    this.rootView = rootView;
    this.playerInputRecyclerView = playerInputRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent, so the form's views become children of the caller's
   * ViewGroup.
   */
  @NonNull
  public static TarotPlayerInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early on a null parent with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tarot_player_input_form, parent);
    return bind(parent);
  }

  @NonNull
  public static TarotPlayerInputFormBinding bind(@NonNull View rootView) {
    int id;
    // Single lookup; a break means the recycler view ID is missing from the layout.
    missingId: {
      id = R.id.tarot_player_input_recycler_view;
      RecyclerView playerInputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerInputRecyclerView == null) {
        break missingId;
      }

      return new TarotPlayerInputFormBinding(rootView, playerInputRecyclerView);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
