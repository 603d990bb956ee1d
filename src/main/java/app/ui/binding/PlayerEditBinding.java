/*
 * Binds a player edit layout that is inflated straight into a caller-supplied parent, which then
 * becomes the binding's root. bind finds the team name edit text among the root's children and
 * throws with its resource name if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PlayerEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText teamName;

  private PlayerEditBinding(@NonNull View rootView, @NonNull AppCompatEditText teamName) {
    this.rootView = rootView;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite @NonNull, so a null parent fails immediately with the message
    // parent and never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent
    // itself as the root, and the views are searched for among its children.
    inflater.inflate(R.layout.custom_player_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found under team_name is exposed as the editable field; any text a caller reads
      // or sets goes through it.
      id = R.id.team_name;
      AppCompatEditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new PlayerEditBinding(rootView, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
