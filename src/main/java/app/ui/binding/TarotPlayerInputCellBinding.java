/*
 * Binds a tarot player input cell: a LinearLayoutCompat root holding a name auto-complete field,
 * two image views and a plain view for team color. inflate builds the cell and calls bind, which
 * finds the four views by ID and throws with the resource name of the first one missing. The
 * constructor stores views under field names that differ from their IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class TarotPlayerInputCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StickyHintAutoCompleteTextView nameInput;

  @NonNull
  public final AppCompatImageView selectButton;

  /**
   * The view under this name is the one found under dealer_player.
   */
  @NonNull
  public final AppCompatImageView currentButton;

  /**
   * Typed as plain View, so any view class with this ID binds without a cast failure.
   */
  @NonNull
  public final View teamColor;

  /**
   * Maps IDs to fields: auto_player_name goes to nameInput, dead_player to selectButton,
   * dealer_player to currentButton, and team_color to teamColor. Callers must use the field names,
   * since the IDs no longer match them.
   */
  private TarotPlayerInputCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StickyHintAutoCompleteTextView autoPlayerName,
      @NonNull AppCompatImageView deadPlayer, @NonNull AppCompatImageView dealerPlayer,
      @NonNull View teamColor) {
    this.rootView = rootView;
    this.nameInput = autoPlayerName;
    this.selectButton = deadPlayer;
    this.currentButton = dealerPlayer;
    this.teamColor = teamColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotPlayerInputCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the view is added to parent only once, by the addView below.
    View root = inflater.inflate(R.layout.cell_tarot_player_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotPlayerInputCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID names here are the layout's names, while the constructor decides which public field
      // receives each view.
      id = R.id.auto_player_name;
      StickyHintAutoCompleteTextView autoPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayerName == null) {
        break missingId;
      }

      id = R.id.dead_player;
      AppCompatImageView deadPlayer = ViewBindings.findChildViewById(rootView, id);
      if (deadPlayer == null) {
        break missingId;
      }

      // The dead and dealer images share one type, so passing them to the constructor in swapped
      // order would compile and exchange selectButton and currentButton.
      id = R.id.dealer_player;
      AppCompatImageView dealerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dealerPlayer == null) {
        break missingId;
      }

      id = R.id.team_color;
      View teamColor = ViewBindings.findChildViewById(rootView, id);
      if (teamColor == null) {
        break missingId;
      }

      // The root cast comes after all four lookups; a root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new TarotPlayerInputCellBinding((LinearLayoutCompat) rootView, autoPlayerName,
          deadPlayer, dealerPlayer, teamColor);
    }
    // Example: if team_color alone is missing, the first three lookups pass, and the message names
    // team_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
