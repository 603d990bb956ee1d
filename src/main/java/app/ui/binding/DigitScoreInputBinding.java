/*
 * Binds a keypad for entering a score: ten digit keys, clear, half, minus-plus and OK keys, and a
 * score display, all placed into a parent the caller supplies. inflate attaches the layout to that
 * parent and hands the parent to bind, where it becomes the root. bind requires fifteen views and
 * fails on the first one missing, naming it. The score container is looked up last and may be
 * absent, in which case its field stays null rather than causing a failure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.weltanex.tarotscore.R;

public final class DigitScoreInputBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind, never a view this class creates.
   */
  @NonNull
  private final View rootView;

  /**
   * The digit keys key0 to key9 are text views, not buttons. Among the keys, only keyOk is a
   * MaterialButton and only keyClear is an image view.
   */
  @NonNull
  public final AppCompatTextView key0;

  @NonNull
  public final AppCompatTextView key1;

  @NonNull
  public final AppCompatTextView key2;

  @NonNull
  public final AppCompatTextView key3;

  @NonNull
  public final AppCompatTextView key4;

  @NonNull
  public final AppCompatTextView key5;

  @NonNull
  public final AppCompatTextView key6;

  @NonNull
  public final AppCompatTextView key7;

  @NonNull
  public final AppCompatTextView key8;

  @NonNull
  public final AppCompatTextView key9;

  @NonNull
  public final AppCompatImageView keyClear;

  @NonNull
  public final AppCompatTextView keyHalf;

  @NonNull
  public final AppCompatTextView keyMinusPlus;

  @NonNull
  public final MaterialButton keyOk;

  @NonNull
  public final AppCompatTextView score;

  /**
   * The only field that may be null. Its lookup does not update id and has no break, so its
   * absence never reaches the error path, and callers must check it before use.
   */
  @Nullable
  public final FrameLayout scoreContainer;

  private DigitScoreInputBinding(@NonNull View rootView, @NonNull AppCompatTextView key0,
      @NonNull AppCompatTextView key1, @NonNull AppCompatTextView key2,
      @NonNull AppCompatTextView key3, @NonNull AppCompatTextView key4,
      @NonNull AppCompatTextView key5, @NonNull AppCompatTextView key6,
      @NonNull AppCompatTextView key7, @NonNull AppCompatTextView key8,
      @NonNull AppCompatTextView key9, @NonNull AppCompatImageView keyClear,
      @NonNull AppCompatTextView keyHalf, @NonNull AppCompatTextView keyMinusPlus,
      @NonNull MaterialButton keyOk, @NonNull AppCompatTextView score,
      @Nullable FrameLayout scoreContainer) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyClear = keyClear;
    this.keyHalf = keyHalf;
    this.keyMinusPlus = keyMinusPlus;
    this.keyOk = keyOk;
    this.score = score;
    this.scoreContainer = scoreContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views are attached to parent and
    // parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_digit_score_input, parent);
    return bind(parent);
  }

  @NonNull
  public static DigitScoreInputBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its ID in id first, so when one returns null and breaks out, id
    // identifies that view. If key_5 is missing, the message names key_5 and keys 6 onward are
    // never searched.
    missingId: {
      id = R.id.key_0;
      AppCompatTextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      AppCompatTextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      AppCompatTextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      AppCompatTextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      AppCompatTextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      AppCompatTextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      AppCompatTextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      AppCompatTextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      AppCompatTextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      AppCompatTextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // The clear key's ID is key_clr while the field is keyClear, so renaming either side must
      // keep this lookup in step.
      id = R.id.key_clr;
      AppCompatImageView keyClear = ViewBindings.findChildViewById(rootView, id);
      if (keyClear == null) {
        break missingId;
      }

      id = R.id.key_half;
      AppCompatTextView keyHalf = ViewBindings.findChildViewById(rootView, id);
      if (keyHalf == null) {
        break missingId;
      }

      id = R.id.key_minus_plus;
      AppCompatTextView keyMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (keyMinusPlus == null) {
        break missingId;
      }

      // The resource ID is key_OK in mixed case, while the field is keyOk.
      id = R.id.key_OK;
      MaterialButton keyOk = ViewBindings.findChildViewById(rootView, id);
      if (keyOk == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      FrameLayout scoreContainer = ViewBindings.findChildViewById(rootView, R.id.score_container);

      // All fifteen required views were found. scoreContainer is passed on whether it was found or
      // is null.
      return new DigitScoreInputBinding(rootView, key0, key1, key2, key3, key4, key5, key6, key7,
          key8, key9, keyClear, keyHalf, keyMinusPlus, keyOk, score, scoreContainer);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // NullPointerException says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
