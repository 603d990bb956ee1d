/*
 * Binds a player selector layout inflated into a caller-supplied parent: an instructions text view
 * and a RecyclerView of players. inflate checks the parent, adds the layout to it and binds with
 * the parent as root. bind throws with the resource name of the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PlayerSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView instructions;

  @NonNull
  public final RecyclerView players;

  private PlayerSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatTextView instructions, @NonNull RecyclerView players) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.players = players;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, because both the inflater and bind rely on parent as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means that later calls to bind on the same parent search the same
    // children, so calling inflate twice adds a second set of views to parent.
    inflater.inflate(R.layout.custom_player_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instructions;
      AppCompatTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.players;
      RecyclerView players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // the caller.
      return new PlayerSelectorBinding(rootView, instructions, players);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
