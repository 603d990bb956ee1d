/*
 * Binds a selector of eight containers, one for the king and one for the queen of each of the four
 * suits. inflate adds the layout's contents into a required parent and binds that parent as the
 * root. bind looks up the eight containers by ID and returns a binding only when all are present.
 * Otherwise it throws an exception naming the first missing ID.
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
  * A view binding representing the king and queens selector.
 */
public final class KingQueenSelectorBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Container for the king of clubs; the other seven fields follow the same pattern of one
   * container per rank and suit.
   */
  @NonNull
  public final LinearLayoutCompat kingClubSelection;

  @NonNull
  public final LinearLayoutCompat kingDiamondSelection;

  @NonNull
  public final LinearLayoutCompat kingHeartSelection;

  @NonNull
  public final LinearLayoutCompat kingSpadeSelection;

  @NonNull
  public final LinearLayoutCompat queenClubSelection;

  @NonNull
  public final LinearLayoutCompat queenDiamondSelection;

  @NonNull
  public final LinearLayoutCompat queenHeartSelection;

  @NonNull
  public final LinearLayoutCompat queenSpadeSelection;

  /**
   * Arguments run kings first, then queens, each in suit order club, diamond, heart, spade,
   * matching the order bind finds them.
   */
  private KingQueenSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat kingClubSelection,
      @NonNull LinearLayoutCompat kingDiamondSelection,
      @NonNull LinearLayoutCompat kingHeartSelection,
      @NonNull LinearLayoutCompat kingSpadeSelection,
      @NonNull LinearLayoutCompat queenClubSelection,
      @NonNull LinearLayoutCompat queenDiamondSelection,
      @NonNull LinearLayoutCompat queenHeartSelection,
      @NonNull LinearLayoutCompat queenSpadeSelection) {
    this.rootView = rootView;
    this.kingClubSelection = kingClubSelection;
    this.kingDiamondSelection = kingDiamondSelection;
    this.kingHeartSelection = kingHeartSelection;
    this.kingSpadeSelection = kingSpadeSelection;
    this.queenClubSelection = queenClubSelection;
    this.queenDiamondSelection = queenDiamondSelection;
    this.queenHeartSelection = queenHeartSelection;
    this.queenSpadeSelection = queenSpadeSelection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent, so getRoot returns the caller's own ViewGroup.
   */
  @NonNull
  public static KingQueenSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_king_queen_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static KingQueenSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in constructor order. A null result breaks out with id still holding that ID,
    // so a layout missing both queen_heart_selection and queen_spade_selection reports only the
    // heart one.
    missingId: {
      id = R.id.king_club_selection;
      LinearLayoutCompat kingClubSelection = ViewBindings.findChildViewById(rootView, id);
      if (kingClubSelection == null) {
        break missingId;
      }

      id = R.id.king_diamond_selection;
      LinearLayoutCompat kingDiamondSelection = ViewBindings.findChildViewById(rootView, id);
      if (kingDiamondSelection == null) {
        break missingId;
      }

      id = R.id.king_heart_selection;
      LinearLayoutCompat kingHeartSelection = ViewBindings.findChildViewById(rootView, id);
      if (kingHeartSelection == null) {
        break missingId;
      }

      id = R.id.king_spade_selection;
      LinearLayoutCompat kingSpadeSelection = ViewBindings.findChildViewById(rootView, id);
      if (kingSpadeSelection == null) {
        break missingId;
      }

      id = R.id.queen_club_selection;
      LinearLayoutCompat queenClubSelection = ViewBindings.findChildViewById(rootView, id);
      if (queenClubSelection == null) {
        break missingId;
      }

      id = R.id.queen_diamond_selection;
      LinearLayoutCompat queenDiamondSelection = ViewBindings.findChildViewById(rootView, id);
      if (queenDiamondSelection == null) {
        break missingId;
      }

      id = R.id.queen_heart_selection;
      LinearLayoutCompat queenHeartSelection = ViewBindings.findChildViewById(rootView, id);
      if (queenHeartSelection == null) {
        break missingId;
      }

      id = R.id.queen_spade_selection;
      LinearLayoutCompat queenSpadeSelection = ViewBindings.findChildViewById(rootView, id);
      if (queenSpadeSelection == null) {
        break missingId;
      }

      // Reached only when all eight containers were found.
      return new KingQueenSelectorBinding(rootView, kingClubSelection, kingDiamondSelection,
          kingHeartSelection, kingSpadeSelection, queenClubSelection, queenDiamondSelection,
          queenHeartSelection, queenSpadeSelection);
    }
    // Resolves the failed ID to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
