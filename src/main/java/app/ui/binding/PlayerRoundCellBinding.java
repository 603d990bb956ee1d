/*
 * Binds a round row inflated from cell_tarot_player_round. Its ConstraintLayout root holds the
 * contract, kingQueenChoice1, kingQueenChoice2, oudlerCount and score texts. The root is stored
 * three times, as rootView, layout and playerRoundContainer, so the three fields refer to one
 * object. bind looks up the five text views by id; layout has no lookup, so it can never be
 * reported missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PlayerRoundCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contract;

  @NonNull
  public final AppCompatTextView kingQueenChoice1;

  @NonNull
  public final AppCompatTextView kingQueenChoice2;

  @NonNull
  public final AppCompatTextView oudlerCount;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView score;

  /**
   * The row itself (the root), which takes the clicks and is expanded into the round editor.
   */
  @NonNull
  public final ConstraintLayout playerRoundContainer;

  private PlayerRoundCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contract, @NonNull AppCompatTextView kingQueenChoice1,
      @NonNull AppCompatTextView kingQueenChoice2, @NonNull AppCompatTextView oudlerCount,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView score) {
    this.rootView = rootView;
    this.contract = contract;
    this.kingQueenChoice1 = kingQueenChoice1;
    this.kingQueenChoice2 = kingQueenChoice2;
    this.oudlerCount = oudlerCount;
    this.layout = layout;
    this.score = score;
    // Set from rootView rather than by a lookup, so this field, layout and getRoot all give the
    // same ConstraintLayout.
    this.playerRoundContainer = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRoundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout read here is cell_tarot_player_round, whose name differs from the class name.
    View root = inflater.inflate(R.layout.cell_tarot_player_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRoundCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.contract;
      AppCompatTextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.king_queen_choice_1;
      AppCompatTextView kingQueenChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (kingQueenChoice1 == null) {
        break missingId;
      }

      id = R.id.king_queen_choice_2;
      AppCompatTextView kingQueenChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (kingQueenChoice2 == null) {
        break missingId;
      }

      id = R.id.oudler_count;
      AppCompatTextView oudlerCount = ViewBindings.findChildViewById(rootView, id);
      if (oudlerCount == null) {
        break missingId;
      }

      // This cast runs between the oudler_count and score lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, even when score would also be absent.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The second cast of the same root cannot fail
      // once the one above has passed.
      return new PlayerRoundCellBinding((ConstraintLayout) rootView, contract, kingQueenChoice1,
          kingQueenChoice2, oudlerCount, layout, score);
    }
    // Names the id from the failed lookup; layout never reaches this path because it is not looked
    // up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
