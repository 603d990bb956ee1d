/*
 * Holds four views of the fragment_score_board layout: the FrameLayout root, exposed a second time
 * as container, plus an EditRoundView, a RecyclerView and a ContentLoadingProgressBar. inflate
 * creates a separate root, adds it to the parent only when asked and binds against that root; bind
 * takes container straight from the root and then searches the other three views by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.EditRoundView;
import net.weltanex.tarotscore.R;

public final class FragmentScoreBoardBinding implements ViewBinding {
  /**
   * Same object as container; both come from the single cast of the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind obtains it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditRoundView roundEdition;

  @NonNull
  public final RecyclerView tarotGameRoundsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar tarotGameRoundsWaiting;

  private FragmentScoreBoardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull EditRoundView roundEdition,
      @NonNull RecyclerView tarotGameRoundsRecyclerView,
      @NonNull ContentLoadingProgressBar tarotGameRoundsWaiting) {
    this.rootView = rootView;
    this.container = container;
    this.roundEdition = roundEdition;
    this.tarotGameRoundsRecyclerView = tarotGameRoundsRecyclerView;
    this.tarotGameRoundsWaiting = tarotGameRoundsWaiting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters, and a null parent is accepted.
    View root = inflater.inflate(R.layout.fragment_score_board, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any search, so a root that is not a FrameLayout throws
      // ClassCastException even when every child view exists.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.round_edition;
      EditRoundView roundEdition = ViewBindings.findChildViewById(rootView, id);
      if (roundEdition == null) {
        break missingId;
      }

      id = R.id.tarot_game_rounds_recycler_view;
      RecyclerView tarotGameRoundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tarotGameRoundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tarot_game_rounds_waiting;
      ContentLoadingProgressBar tarotGameRoundsWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tarotGameRoundsWaiting == null) {
        break missingId;
      }

      // Reached only when all three searches succeed; rootView and container receive the same
      // object.
      return new FragmentScoreBoardBinding((FrameLayout) rootView, container, roundEdition,
          tarotGameRoundsRecyclerView, tarotGameRoundsWaiting);
    }
    // For example, with round_edition present but tarot_game_rounds_recycler_view absent, the
    // message names tarot_game_rounds_recycler_view and the progress bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
