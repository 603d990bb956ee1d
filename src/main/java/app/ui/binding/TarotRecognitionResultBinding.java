/*
 * Binds a recognition result view with two value texts and their two labels, one pair for oudlers
 * and one for score. inflate adds the layout's contents into a required parent and binds that
 * parent as the root. bind requires all four text views and throws an exception naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing the tarot recognition result.
 */
public final class TarotRecognitionResultBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Value text for oudlers; oudlersLabel is its separate caption, and score and scoreLabel follow
   * the same value-and-label pattern.
   */
  @NonNull
  public final AppCompatTextView oudlers;

  @NonNull
  public final AppCompatTextView oudlersLabel;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView scoreLabel;

  private TarotRecognitionResultBinding(@NonNull View rootView, @NonNull AppCompatTextView oudlers,
      @NonNull AppCompatTextView oudlersLabel, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView scoreLabel) {
    this.rootView = rootView;
    this.oudlers = oudlers;
    this.oudlersLabel = oudlersLabel;
    this.score = score;
    this.scoreLabel = scoreLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent itself, so getRoot returns the caller's ViewGroup.
   */
  @NonNull
  public static TarotRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tarot_recognition_result, parent);
    return bind(parent);
  }

  @NonNull
  public static TarotRecognitionResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run oudlers, oudlers_label, score, score_label. A break leaves id at the first one
    // missing, so a layout lacking both score views reports only score.
    missingId: {
      id = R.id.oudlers;
      AppCompatTextView oudlers = ViewBindings.findChildViewById(rootView, id);
      if (oudlers == null) {
        break missingId;
      }

      id = R.id.oudlers_label;
      AppCompatTextView oudlersLabel = ViewBindings.findChildViewById(rootView, id);
      if (oudlersLabel == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_label;
      AppCompatTextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      // Reached only when all four text views were found.
      return new TarotRecognitionResultBinding(rootView, oudlers, oudlersLabel, score, scoreLabel);
    }
    // Resolves the failed ID into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
