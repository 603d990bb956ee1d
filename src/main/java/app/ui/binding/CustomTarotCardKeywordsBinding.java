/*
 * Binds a keyword layout of five LinearLayoutCompat rows, foolsCards, oudlersCards and rankCards1
 * to rankCards3, merged into a parent supplied by the caller. inflate appends the layout to that
 * parent and then binds against it. bind resolves the rows in a fixed order and throws on the
 * first one missing.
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

public final class CustomTarotCardKeywordsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat foolsCards;

  @NonNull
  public final LinearLayoutCompat oudlersCards;

  @NonNull
  public final LinearLayoutCompat rankCards1;

  @NonNull
  public final LinearLayoutCompat rankCards2;

  @NonNull
  public final LinearLayoutCompat rankCards3;

  /**
   * All five rows share one type, so passing them in the wrong order would still compile; only the
   * argument order in bind keeps each row matched to its id.
   */
  private CustomTarotCardKeywordsBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat foolsCards, @NonNull LinearLayoutCompat oudlersCards,
      @NonNull LinearLayoutCompat rankCards1, @NonNull LinearLayoutCompat rankCards2,
      @NonNull LinearLayoutCompat rankCards3) {
    this.rootView = rootView;
    this.foolsCards = foolsCards;
    this.oudlersCards = oudlersCards;
    this.rankCards1 = rankCards1;
    this.rankCards2 = rankCards2;
    this.rankCards3 = rankCards3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTarotCardKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the non-null annotation only guides tools and does not stop a null
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tarot_card_keywords, parent);
    // Returns a binding rooted at the parent, so getRoot gives back the same ViewGroup the caller
    // passed in.
    return CustomTarotCardKeywordsBinding.bind(parent);
  }

  @NonNull
  public static CustomTarotCardKeywordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // For example, if rank_cards_1 and rank_cards_2 exist but rank_cards_3 does not, the first
    // four checks pass, id ends as rank_cards_3, and that name appears in the exception.
    missingId: {
      id = R.id.fools_cards;
      LinearLayoutCompat foolsCards = ViewBindings.findChildViewById(rootView, id);
      if (foolsCards == null) {
        break missingId;
      }

      id = R.id.oudlers_cards;
      LinearLayoutCompat oudlersCards = ViewBindings.findChildViewById(rootView, id);
      if (oudlersCards == null) {
        break missingId;
      }

      id = R.id.rank_cards_1;
      LinearLayoutCompat rankCards1 = ViewBindings.findChildViewById(rootView, id);
      if (rankCards1 == null) {
        break missingId;
      }

      id = R.id.rank_cards_2;
      LinearLayoutCompat rankCards2 = ViewBindings.findChildViewById(rootView, id);
      if (rankCards2 == null) {
        break missingId;
      }

      id = R.id.rank_cards_3;
      LinearLayoutCompat rankCards3 = ViewBindings.findChildViewById(rootView, id);
      if (rankCards3 == null) {
        break missingId;
      }

      return new CustomTarotCardKeywordsBinding(rootView, foolsCards, oudlersCards, rankCards1,
          rankCards2, rankCards3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
