/*
 * Binds the scoreboard header layout, whose root must be a LinearLayoutCompat containing
 * header_view, recycler_view and divider_view; these are looked up in that order. inflate always
 * inflates the layout detached, then adds it to parent only when attachToParent is true. It binds
 * the inflated root, not parent. bind never finds an add button, so addButton is always null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
 * Covers fragment_score_board_header (also imported as FragmentScoreBoardHeaderBinding): the
 * players' totals. The layout has no add button, so addButton stays null.
 */
public final class ScoreBoardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  /**
   * bind passes null here every time, so callers must null-check before use.
   */
  @Nullable
  public final View addButton;

  private ScoreBoardHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat headerView, @NonNull RecyclerView recyclerView,
      @NonNull View dividerView, @Nullable View addButton) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached yet. If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_score_board_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardHeaderBinding bind(@NonNull View rootView) {
    // id follows the current lookup so that the exception after a failed lookup names the missing
    // view.
    int id = R.id.header_view;
    LinearLayoutCompat headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView != null) {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
          // The cast requires the layout root to be a LinearLayoutCompat; any other root type
          // throws ClassCastException here.
          return new ScoreBoardHeaderBinding((LinearLayoutCompat) rootView, headerView,
              recyclerView, dividerView, null);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
