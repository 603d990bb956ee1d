/*
 * Binds a tarot player cell: a LinearLayoutCompat root holding images marking a dead player and
 * the dealer, plus text views for the player's name and total. inflate builds the cell and calls
 * bind, which finds the four child views by ID in order and throws on the first one missing. It
 * then uses the root itself as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class TarotPlayerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The dead and dealer images share one type, so only their IDs keep them apart in bind.
   */
  @NonNull
  public final AppCompatImageView dead;

  @NonNull
  public final AppCompatImageView dealer;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView playerTotal;

  /**
   * Always the same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private TarotPlayerCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dead, @NonNull AppCompatImageView dealer,
      @NonNull AppCompatTextView playerName, @NonNull AppCompatTextView playerTotal,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.dead = dead;
    this.dealer = dealer;
    this.playerName = playerName;
    this.playerTotal = playerTotal;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotPlayerCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The cell is inflated detached and attached only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_tarot_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotPlayerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order dead, dealer, player_name, player_total; the first one missing
      // decides which ID the error message names.
      id = R.id.dead;
      AppCompatImageView dead = ViewBindings.findChildViewById(rootView, id);
      if (dead == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatImageView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_total;
      AppCompatTextView playerTotal = ViewBindings.findChildViewById(rootView, id);
      if (playerTotal == null) {
        break missingId;
      }

      // The container is the root view itself
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // rootView is cast a second time here; container and the root field therefore hold the same
      // LinearLayoutCompat.
      return new TarotPlayerCellBinding((LinearLayoutCompat) rootView, dead, dealer, playerName,
          playerTotal, container);
    }
    // Example: if player_name is missing, the dead and dealer images were found, and id is left at
    // R.id.player_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
