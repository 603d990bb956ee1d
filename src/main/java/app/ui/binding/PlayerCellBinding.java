/*
 * Binds a player cell built on a MaterialCardView root that holds a main container, an image view,
 * an indicator text and a team-name text. inflate creates the card under an optional parent,
 * attaching it only when asked, and passes it to bind. bind looks up the four children by ID and
 * casts the root to MaterialCardView. It throws an exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing a player cell.
 */
public final class PlayerCellBinding implements ViewBinding {
  /**
   * The card itself, typed as MaterialCardView so callers can reach card features through getRoot
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat cellPlayerMain;

  /**
   * Despite its name, this field is bound to an AppCompatImageView, not a text view.
   */
  @NonNull
  public final AppCompatImageView firstLetter;

  /**
   * Looked up under R.id.player_indicator_1.
   */
  @NonNull
  public final AppCompatTextView playerIndicator1;

  @NonNull
  public final AppCompatTextView teamName;

  private PlayerCellBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat cellPlayerMain, @NonNull AppCompatImageView firstLetter,
      @NonNull AppCompatTextView playerIndicator1, @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.cellPlayerMain = cellPlayerMain;
    this.firstLetter = firstLetter;
    this.playerIndicator1 = playerIndicator1;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the card
   * when attachToParent is true. A null parent with attachToParent true makes addView fail.
   */
  @NonNull
  public static PlayerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(net.weltanex.tarotscore.R.layout.cell_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCellBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order cell_player_main, first_letter, player_indicator_1, team_name; the
    // first null stops the block with id set to that ID.
    missingId: {
      id = R.id.cell_player_main;
      LinearLayoutCompat cellPlayerMain = ViewBindings.findChildViewById(rootView, id);
      if (cellPlayerMain == null) {
        break missingId;
      }

      id = R.id.first_letter;
      AppCompatImageView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.player_indicator_1;
      AppCompatTextView playerIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (playerIndicator1 == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new PlayerCellBinding((MaterialCardView) rootView, cellPlayerMain, firstLetter,
          playerIndicator1, teamName);
    }
    // Resolves the failed ID into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
