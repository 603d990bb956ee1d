/*
 * Wraps the views of a card edit panel: a TarotCardView, three text actions and three icons.
 * inflate merges the layout into the given parent and binds against that parent, so all seven
 * children must end up under it. bind checks them one after another and builds the binding only
 * when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.cards.TarotCardView;
import net.weltanex.tarotscore.R;

public final class CustomTarotCardEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * If the layout puts a different class under this id, the assignment in bind throws
   * ClassCastException, because the generic lookup casts to the declared type.
   */
  @NonNull
  public final TarotCardView card;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView closeControls;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatImageView deleteRoundIcon;

  @NonNull
  public final AppCompatImageView editRoundIcon;

  @NonNull
  public final AppCompatTextView modify;

  private CustomTarotCardEditBinding(@NonNull View rootView, @NonNull TarotCardView card,
      @NonNull AppCompatTextView close, @NonNull AppCompatImageView closeControls,
      @NonNull AppCompatTextView delete, @NonNull AppCompatImageView deleteRoundIcon,
      @NonNull AppCompatImageView editRoundIcon, @NonNull AppCompatTextView modify) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.closeControls = closeControls;
    this.delete = delete;
    this.deleteRoundIcon = deleteRoundIcon;
    this.editRoundIcon = editRoundIcon;
    this.modify = modify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTarotCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, giving a NullPointerException that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to the parent as a side effect, so calling inflate twice on the same parent adds
    // the views twice and bind will find the first-added copy of each id.
    inflater.inflate(R.layout.custom_tarot_card_edit, parent);
    return CustomTarotCardEditBinding.bind(parent);
  }

  @NonNull
  public static CustomTarotCardEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Seven checks in declaration order, with id rewritten before each, so for a panel lacking
    // both delete and modify the exception names delete, the earlier one.
    missingId: {
      id = R.id.card;
      TarotCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_controls;
      AppCompatImageView closeControls = ViewBindings.findChildViewById(rootView, id);
      if (closeControls == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_round_icon;
      AppCompatImageView deleteRoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoundIcon == null) {
        break missingId;
      }

      id = R.id.edit_round_icon;
      AppCompatImageView editRoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (editRoundIcon == null) {
        break missingId;
      }

      id = R.id.modify;
      AppCompatTextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      // Reached only when every one of the seven lookups returned a view.
      return new CustomTarotCardEditBinding(rootView, card, close, closeControls, delete,
          deleteRoundIcon, editRoundIcon, modify);
    }
    // Converts the id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
