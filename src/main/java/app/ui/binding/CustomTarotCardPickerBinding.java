/*
 * Holds eighteen TarotCardView references for a card picker layout, one per field from ace to
 * twentyOne, all attached under a parent supplied by the caller. inflate adds the layout to that
 * parent and binds against it, so the parent becomes the binding's root. bind finds the cards in
 * alphabetical order of their field names and builds the binding only after all are found; the
 * first absent card ends the search with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.cards.TarotCardView;
import net.weltanex.tarotscore.R;

public final class CustomTarotCardPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TarotCardView ace;

  @NonNull
  public final TarotCardView deuce;

  @NonNull
  public final TarotCardView eight;

  @NonNull
  public final TarotCardView five;

  @NonNull
  public final TarotCardView fool;

  @NonNull
  public final TarotCardView four;

  @NonNull
  public final TarotCardView jack;

  @NonNull
  public final TarotCardView king;

  @NonNull
  public final TarotCardView knight;

  @NonNull
  public final TarotCardView nine;

  @NonNull
  public final TarotCardView petit;

  @NonNull
  public final TarotCardView queen;

  @NonNull
  public final TarotCardView seven;

  @NonNull
  public final TarotCardView six;

  @NonNull
  public final TarotCardView ten;

  @NonNull
  public final TarotCardView three;

  @NonNull
  public final TarotCardView trump;

  @NonNull
  public final TarotCardView twentyOne;

  /**
   * The eighteen card parameters all have the same type, so only their order ties each one to its
   * field; a swap in the call from bind would compile and silently put a card view in the wrong
   * field.
   */
  private CustomTarotCardPickerBinding(@NonNull View rootView, @NonNull TarotCardView ace,
      @NonNull TarotCardView deuce, @NonNull TarotCardView eight, @NonNull TarotCardView five,
      @NonNull TarotCardView fool, @NonNull TarotCardView four, @NonNull TarotCardView jack,
      @NonNull TarotCardView king, @NonNull TarotCardView knight, @NonNull TarotCardView nine,
      @NonNull TarotCardView petit, @NonNull TarotCardView queen, @NonNull TarotCardView seven,
      @NonNull TarotCardView six, @NonNull TarotCardView ten, @NonNull TarotCardView three,
      @NonNull TarotCardView trump, @NonNull TarotCardView twentyOne) {
    this.rootView = rootView;
    this.ace = ace;
    this.deuce = deuce;
    this.eight = eight;
    this.five = five;
    this.fool = fool;
    this.four = four;
    this.jack = jack;
    this.king = king;
    this.knight = knight;
    this.nine = nine;
    this.petit = petit;
    this.queen = queen;
    this.seven = seven;
    this.six = six;
    this.ten = ten;
    this.three = three;
    this.trump = trump;
    this.twentyOne = twentyOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTarotCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflation when parent is null, since bind uses the parent as its root and as
    // the place to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the picker cards become
    // descendants of parent and can be found from it.
    inflater.inflate(R.layout.custom_tarot_card_picker, parent);
    return CustomTarotCardPickerBinding.bind(parent);
  }

  @NonNull
  public static CustomTarotCardPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Every check follows the same pattern: set id, look it up, break on null. id therefore names
    // the last view tried. With every card present except queen, eleven lookups succeed, the
    // twelfth fails, and queen is reported.
    missingId: {
      id = R.id.ace;
      TarotCardView ace = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant of the root carries this id; the root itself is not
      // searched.
      if (ace == null) {
        break missingId;
      }

      id = R.id.deuce;
      TarotCardView deuce = ViewBindings.findChildViewById(rootView, id);
      if (deuce == null) {
        break missingId;
      }

      id = R.id.eight;
      TarotCardView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TarotCardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      // fool is checked between five and four because the sequence is alphabetical by field name.
      id = R.id.fool;
      TarotCardView fool = ViewBindings.findChildViewById(rootView, id);
      if (fool == null) {
        break missingId;
      }

      id = R.id.four;
      TarotCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.jack;
      TarotCardView jack = ViewBindings.findChildViewById(rootView, id);
      if (jack == null) {
        break missingId;
      }

      id = R.id.king;
      TarotCardView king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = R.id.knight;
      TarotCardView knight = ViewBindings.findChildViewById(rootView, id);
      if (knight == null) {
        break missingId;
      }

      id = R.id.nine;
      TarotCardView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.petit;
      TarotCardView petit = ViewBindings.findChildViewById(rootView, id);
      if (petit == null) {
        break missingId;
      }

      id = R.id.queen;
      TarotCardView queen = ViewBindings.findChildViewById(rootView, id);
      if (queen == null) {
        break missingId;
      }

      id = R.id.seven;
      TarotCardView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TarotCardView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.ten;
      TarotCardView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      TarotCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.trump;
      TarotCardView trump = ViewBindings.findChildViewById(rootView, id);
      if (trump == null) {
        break missingId;
      }

      // This is the last check; passing it means all eighteen lookups succeeded.
      id = R.id.twenty_one;
      TarotCardView twentyOne = ViewBindings.findChildViewById(rootView, id);
      if (twentyOne == null) {
        break missingId;
      }

      // The arguments repeat the field order, so each card view lands in its matching field.
      return new CustomTarotCardPickerBinding(rootView, ace, deuce, eight, five, fool, four, jack,
          king, knight, nine, petit, queen, seven, six, ten, three, trump, twentyOne);
    }
    // A missing card surfaces as a NullPointerException whose message carries the full resource
    // name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
