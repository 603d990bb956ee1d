/*
 * Binds a selector that pairs a spinner with a text label for each player count from four to
 * eight, five pairs in all. inflate adds the layout's contents into a required parent and binds
 * that parent as the root. bind then looks up all ten views by ID. It returns a binding only when
 * every one is found, and otherwise throws an exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing the king and queen count selector.
 */
public final class KingQueenCountSelectorBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view bind received; not a view created by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * Spinner for eight players; each count has a spinner field like this one and a matching label
   * field, ten views in all.
   */
  @NonNull
  public final AppCompatSpinner eightPlayers;

  @NonNull
  public final AppCompatTextView eightPlayersLabel;

  @NonNull
  public final AppCompatSpinner fivePlayers;

  @NonNull
  public final AppCompatTextView fivePlayersLabel;

  @NonNull
  public final AppCompatSpinner fourPlayers;

  @NonNull
  public final AppCompatTextView fourPlayersLabel;

  @NonNull
  public final AppCompatSpinner sevenPlayers;

  @NonNull
  public final AppCompatTextView sevenPlayersLabel;

  @NonNull
  public final AppCompatSpinner sixPlayers;

  @NonNull
  public final AppCompatTextView sixPlayersLabel;

  /**
   * Parameters are in alphabetical order of their IDs (eight, five, four, seven, six), not numeric
   * order, so a caller passing them by position must follow that order.
   */
  private KingQueenCountSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatSpinner eightPlayers, @NonNull AppCompatTextView eightPlayersLabel,
      @NonNull AppCompatSpinner fivePlayers, @NonNull AppCompatTextView fivePlayersLabel,
      @NonNull AppCompatSpinner fourPlayers, @NonNull AppCompatTextView fourPlayersLabel,
      @NonNull AppCompatSpinner sevenPlayers, @NonNull AppCompatTextView sevenPlayersLabel,
      @NonNull AppCompatSpinner sixPlayers, @NonNull AppCompatTextView sixPlayersLabel) {
    this.rootView = rootView;
    this.eightPlayers = eightPlayers;
    this.eightPlayersLabel = eightPlayersLabel;
    this.fivePlayers = fivePlayers;
    this.fivePlayersLabel = fivePlayersLabel;
    this.fourPlayers = fourPlayers;
    this.fourPlayersLabel = fourPlayersLabel;
    this.sevenPlayers = sevenPlayers;
    this.sevenPlayersLabel = sevenPlayersLabel;
    this.sixPlayers = sixPlayers;
    this.sixPlayersLabel = sixPlayersLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always inflates into parent and binds parent itself, so the selector's views sit directly
   * inside the caller's ViewGroup.
   */
  @NonNull
  public static KingQueenCountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming the argument, since the annotation alone does not reject a
    // null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_king_queen_count_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static KingQueenCountSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in the same alphabetical order as the constructor. Each sets id before
    // searching, so a break leaves id naming the first view that could not be found.
    missingId: {
      id = R.id.eight_players;
      AppCompatSpinner eightPlayers = ViewBindings.findChildViewById(rootView, id);
      if (eightPlayers == null) {
        break missingId;
      }

      id = R.id.eight_players_label;
      AppCompatTextView eightPlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (eightPlayersLabel == null) {
        break missingId;
      }

      id = R.id.five_players;
      AppCompatSpinner fivePlayers = ViewBindings.findChildViewById(rootView, id);
      if (fivePlayers == null) {
        break missingId;
      }

      id = R.id.five_players_label;
      AppCompatTextView fivePlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (fivePlayersLabel == null) {
        break missingId;
      }

      id = R.id.four_players;
      AppCompatSpinner fourPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fourPlayers == null) {
        break missingId;
      }

      id = R.id.four_players_label;
      AppCompatTextView fourPlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourPlayersLabel == null) {
        break missingId;
      }

      id = R.id.seven_players;
      AppCompatSpinner sevenPlayers = ViewBindings.findChildViewById(rootView, id);
      if (sevenPlayers == null) {
        break missingId;
      }

      id = R.id.seven_players_label;
      AppCompatTextView sevenPlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (sevenPlayersLabel == null) {
        break missingId;
      }

      id = R.id.six_players;
      AppCompatSpinner sixPlayers = ViewBindings.findChildViewById(rootView, id);
      if (sixPlayers == null) {
        break missingId;
      }

      id = R.id.six_players_label;
      AppCompatTextView sixPlayersLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixPlayersLabel == null) {
        break missingId;
      }

      // Reached only if all ten spinners and labels were found.
      return new KingQueenCountSelectorBinding(rootView, eightPlayers, eightPlayersLabel,
          fivePlayers, fivePlayersLabel, fourPlayers, fourPlayersLabel, sevenPlayers,
          sevenPlayersLabel, sixPlayers, sixPlayersLabel);
    }
    // Maps the failed integer ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
