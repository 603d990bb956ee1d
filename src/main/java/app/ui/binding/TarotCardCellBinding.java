/*
 * Binds a tarot card cell: a FrameLayout root holding one card view found by ID. inflate builds
 * the cell with parent's layout params and attaches it on request, then calls bind, which throws
 * with the resource name if the card view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import net.weltanex.belotescore.ui.custom.cards.TarotCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class TarotCardCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TarotCardView card;

  private TarotCardCellBinding(@NonNull FrameLayout rootView, @NonNull TarotCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is not added twice; when attachToParent is true,
    // addView below adds it once.
    View root = inflater.inflate(R.layout.cell_tarot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotCardCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // The card's view type comes from the variable, so a view with this ID of another class
      // fails with ClassCastException rather than a missing-view error.
      TarotCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root cast runs after the card lookup, so a layout whose root is not a FrameLayout
      // fails here only once its card has been found.
      return new TarotCardCellBinding((FrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
