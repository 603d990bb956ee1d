/*
 * Binds a FrameLayout screen that holds a ContentLoadingProgressBar and a RecyclerView of players.
 * inflate creates the layout detached and adds it to parent if asked. bind checks the two children
 * before casting the root to FrameLayout.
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

import net.weltanex.tarotscore.R;

public final class FragmentPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar fragmentPlayerLoading;

  @NonNull
  public final RecyclerView playersRecyclerView;

  private FragmentPlayersBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar fragmentPlayerLoading,
      @NonNull RecyclerView playersRecyclerView) {
    this.rootView = rootView;
    this.fragmentPlayerLoading = fragmentPlayerLoading;
    this.playersRecyclerView = playersRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root parent's layout parameters without attaching it.
    // attachToParent true adds the view explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If fragment_player_loading is absent, the RecyclerView is never looked up and the message
    // names only the progress bar id.
    missingId: {
      id = R.id.fragment_player_loading;
      ContentLoadingProgressBar fragmentPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerLoading == null) {
        break missingId;
      }

      id = R.id.players_recycler_view;
      RecyclerView playersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playersRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new FragmentPlayersBinding((FrameLayout) rootView, fragmentPlayerLoading,
          playersRecyclerView);
    }
    // Turns the last id tried into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
