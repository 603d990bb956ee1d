/*
 * Gives typed access to a recent rooms layout rooted at a FrameLayout: a RecyclerView, an inner
 * FrameLayout, a label, a ContentLoadingProgressBar and a no-items text. Only bind is offered, so
 * the caller must already have the view tree. bind resolves all five children and throws on the
 * first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class RecentRoomsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recentRooms;

  /**
   * Found among the root's descendants, so it is a different FrameLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout recentRoomsFrame;

  @NonNull
  public final AppCompatTextView recentRoomsLabel;

  @NonNull
  public final ContentLoadingProgressBar recentRoomsLoading;

  @NonNull
  public final AppCompatTextView recentRoomsNoItems;

  private RecentRoomsViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recentRooms, @NonNull FrameLayout recentRoomsFrame,
      @NonNull AppCompatTextView recentRoomsLabel,
      @NonNull ContentLoadingProgressBar recentRoomsLoading,
      @NonNull AppCompatTextView recentRoomsNoItems) {
    this.rootView = rootView;
    this.recentRooms = recentRooms;
    this.recentRoomsFrame = recentRoomsFrame;
    this.recentRoomsLabel = recentRoomsLabel;
    this.recentRoomsLoading = recentRoomsLoading;
    this.recentRoomsNoItems = recentRoomsNoItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentRoomsViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // The lookups run top to bottom and stop at the first miss; if only recent_rooms_no_items is
    // absent, four lookups succeed and the exception names that fifth id.
    missingId: {
      id = R.id.recent_rooms;
      RecyclerView recentRooms = ViewBindings.findChildViewById(rootView, id);
      if (recentRooms == null) {
        break missingId;
      }

      id = R.id.recent_rooms_frame;
      FrameLayout recentRoomsFrame = ViewBindings.findChildViewById(rootView, id);
      if (recentRoomsFrame == null) {
        break missingId;
      }

      id = R.id.recent_rooms_label;
      AppCompatTextView recentRoomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recentRoomsLabel == null) {
        break missingId;
      }

      id = R.id.recent_rooms_loading;
      ContentLoadingProgressBar recentRoomsLoading = ViewBindings.findChildViewById(rootView, id);
      if (recentRoomsLoading == null) {
        break missingId;
      }

      id = R.id.recent_rooms_no_items;
      AppCompatTextView recentRoomsNoItems = ViewBindings.findChildViewById(rootView, id);
      if (recentRoomsNoItems == null) {
        break missingId;
      }

      // The cast means a root of any other class fails with ClassCastException, and only after all
      // five children have been found.
      return new RecentRoomsViewBinding((FrameLayout) rootView, recentRooms, recentRoomsFrame,
          recentRoomsLabel, recentRoomsLoading, recentRoomsNoItems);
    }
    // The resource name, not the raw int, goes into the message so the failing id can be matched
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
