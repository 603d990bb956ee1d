/*
 * Gives typed access to an edit-round overlay made of a background view, a LinearLayoutCompat
 * container, two text actions and a close icon. The layout is merged into the parent passed to
 * inflate, so getRoot returns that parent and not a view of the layout. bind can also be called on
 * a parent that already holds these children.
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

public final class CustomEditRoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView closeControls;

  @NonNull
  public final AppCompatTextView deleteRound;

  @NonNull
  public final AppCompatTextView editRound;

  @NonNull
  public final LinearLayoutCompat scoreEditOverlay;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View scoreEditOverlayBackground;

  private CustomEditRoundBinding(@NonNull View rootView,
      @NonNull AppCompatImageView closeControls, @NonNull AppCompatTextView deleteRound,
      @NonNull AppCompatTextView editRound, @NonNull LinearLayoutCompat scoreEditOverlay,
      @NonNull View scoreEditOverlayBackground) {
    this.rootView = rootView;
    this.closeControls = closeControls;
    this.deleteRound = deleteRound;
    this.editRound = editRound;
    this.scoreEditOverlay = scoreEditOverlay;
    this.scoreEditOverlayBackground = scoreEditOverlayBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditRoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_edit_round, parent);
    // Binding the parent means the lookups also see any children the parent already had, and the
    // first child in order with a matching id wins, so an earlier duplicate id there would be
    // picked up instead of the freshly inflated view.
    return CustomEditRoundBinding.bind(parent);
  }

  @NonNull
  public static CustomEditRoundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // The five lookups run in a fixed order and stop at the first miss; if both delete_round and
    // score_edit_overlay were absent, only delete_round would be reported.
    missingId: {
      id = R.id.close_controls;
      AppCompatImageView closeControls = ViewBindings.findChildViewById(rootView, id);
      if (closeControls == null) {
        break missingId;
      }

      id = R.id.delete_round;
      AppCompatTextView deleteRound = ViewBindings.findChildViewById(rootView, id);
      if (deleteRound == null) {
        break missingId;
      }

      id = R.id.edit_round;
      AppCompatTextView editRound = ViewBindings.findChildViewById(rootView, id);
      if (editRound == null) {
        break missingId;
      }

      id = R.id.score_edit_overlay;
      LinearLayoutCompat scoreEditOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scoreEditOverlay == null) {
        break missingId;
      }

      id = R.id.score_edit_overlay_background;
      View scoreEditOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreEditOverlayBackground == null) {
        break missingId;
      }

      return new CustomEditRoundBinding(rootView, closeControls, deleteRound, editRound,
          scoreEditOverlay, scoreEditOverlayBackground);
    }
    // id still holds the value set just before the failed lookup, which is why it is assigned
    // before every search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
