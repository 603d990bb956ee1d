/*
 * Holds typed references to the views of a history card layout rooted at a MaterialCardView: two
 * text views, a RecyclerView, a LinearLayoutCompat and an image view. An instance comes from
 * inflate or bind. inflate creates the tree and delegates to bind, which resolves every child
 * before building the object, so a binding never exists with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.weltanex.tarotscore.R;

public final class CellGameHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView gameDate;

  @NonNull
  public final RecyclerView gameHistoryPlayersRecyclerView;

  @NonNull
  public final AppCompatTextView gamePlayerCount;

  @NonNull
  public final LinearLayoutCompat historyCell;

  @NonNull
  public final AppCompatImageView more;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private CellGameHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView gameDate,
      @NonNull RecyclerView gameHistoryPlayersRecyclerView,
      @NonNull AppCompatTextView gamePlayerCount, @NonNull LinearLayoutCompat historyCell,
      @NonNull AppCompatImageView more) {
    this.rootView = rootView;
    this.gameDate = gameDate;
    this.gameHistoryPlayersRecyclerView = gameHistoryPlayersRecyclerView;
    this.gamePlayerCount = gamePlayerCount;
    this.historyCell = historyCell;
    this.more = more;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; adding happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_game_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each lookup sets id first, so at a break id still names the view that was not found. For
    // example, a card with a date but no players list breaks at the second check, the message
    // names game_history_players_recycler_view, and later ids are never checked.
    missingId: {
      id = R.id.game_date;
      AppCompatTextView gameDate = ViewBindings.findChildViewById(rootView, id);
      if (gameDate == null) {
        break missingId;
      }

      id = R.id.game_history_players_recycler_view;
      RecyclerView gameHistoryPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameHistoryPlayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.game_player_count;
      AppCompatTextView gamePlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerCount == null) {
        break missingId;
      }

      id = R.id.history_cell;
      LinearLayoutCompat historyCell = ViewBindings.findChildViewById(rootView, id);
      if (historyCell == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // When the root is not a MaterialCardView, this throws ClassCastException rather than the
      // missing-view error.
      return new CellGameHistoryBinding((MaterialCardView) rootView, gameDate,
          gameHistoryPlayersRecyclerView, gamePlayerCount, historyCell, more);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
