/*
 * Binds the score input views: attack and defense scores and labels, speech-to-text icons with
 * their Barrier helpers, diffToContract, the minus05, minus1, plus05 and plus1 texts, and a seek
 * bar inside sliderContainer. inflate adds the layout straight into parent and then binds parent
 * itself, so getRoot returns the caller's own view group rather than a new view. bind checks the
 * fifteen children in a fixed order and stops at the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class CustomScoreInputBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind. No cast is made, so any View
   * type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView attackScore;

  @NonNull
  public final AppCompatTextView attackScoreLabel;

  @NonNull
  public final AppCompatImageView attackSpeechToText;

  @NonNull
  public final Barrier attackSpeechToTextBarrier;

  @NonNull
  public final AppCompatTextView defenseScore;

  @NonNull
  public final AppCompatTextView defenseScoreLabel;

  @NonNull
  public final AppCompatImageView defenseSpeechToText;

  @NonNull
  public final Barrier defenseSpeechToTextBarrier;

  @NonNull
  public final AppCompatTextView diffToContract;

  @NonNull
  public final AppCompatTextView minus05;

  @NonNull
  public final AppCompatTextView minus1;

  @NonNull
  public final AppCompatTextView plus05;

  @NonNull
  public final AppCompatTextView plus1;

  @NonNull
  public final AppCompatSeekBar scoreBar;

  @NonNull
  public final LinearLayoutCompat sliderContainer;

  private CustomScoreInputBinding(@NonNull View rootView, @NonNull AppCompatTextView attackScore,
      @NonNull AppCompatTextView attackScoreLabel, @NonNull AppCompatImageView attackSpeechToText,
      @NonNull Barrier attackSpeechToTextBarrier, @NonNull AppCompatTextView defenseScore,
      @NonNull AppCompatTextView defenseScoreLabel, @NonNull AppCompatImageView defenseSpeechToText,
      @NonNull Barrier defenseSpeechToTextBarrier, @NonNull AppCompatTextView diffToContract,
      @NonNull AppCompatTextView minus05, @NonNull AppCompatTextView minus1,
      @NonNull AppCompatTextView plus05, @NonNull AppCompatTextView plus1,
      @NonNull AppCompatSeekBar scoreBar, @NonNull LinearLayoutCompat sliderContainer) {
    this.rootView = rootView;
    this.attackScore = attackScore;
    this.attackScoreLabel = attackScoreLabel;
    this.attackSpeechToText = attackSpeechToText;
    this.attackSpeechToTextBarrier = attackSpeechToTextBarrier;
    this.defenseScore = defenseScore;
    this.defenseScoreLabel = defenseScoreLabel;
    this.defenseSpeechToText = defenseSpeechToText;
    this.defenseSpeechToTextBarrier = defenseSpeechToTextBarrier;
    this.diffToContract = diffToContract;
    this.minus05 = minus05;
    this.minus1 = minus1;
    this.plus05 = plus05;
    this.plus1 = plus1;
    this.scoreBar = scoreBar;
    this.sliderContainer = sliderContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first because the views are added to parent and bind then searches
    // parent; without a parent there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload adds the inflated views to parent. Its
    // return value is not kept, because bind works on parent.
    inflater.inflate(R.layout.custom_score_input, parent);
    // The parent, not a freshly inflated view, becomes the binding's root, so the lookups search
    // everything parent holds.
    return bind(parent);
  }

  @NonNull
  public static CustomScoreInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks here with id set to the id just tried. For example, if the first
    // eight views exist but diff_to_contract does not, id is R.id.diff_to_contract and the message
    // names it; the later ids are never looked up.
    missingId: {
      id = R.id.attack_score;
      AppCompatTextView attackScore = ViewBindings.findChildViewById(rootView, id);
      if (attackScore == null) {
        break missingId;
      }

      id = R.id.attack_score_label;
      AppCompatTextView attackScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (attackScoreLabel == null) {
        break missingId;
      }

      id = R.id.attack_speech_to_text;
      AppCompatImageView attackSpeechToText = ViewBindings.findChildViewById(rootView, id);
      if (attackSpeechToText == null) {
        break missingId;
      }

      id = R.id.attack_speech_to_text_barrier;
      Barrier attackSpeechToTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (attackSpeechToTextBarrier == null) {
        break missingId;
      }

      id = R.id.defense_score;
      AppCompatTextView defenseScore = ViewBindings.findChildViewById(rootView, id);
      if (defenseScore == null) {
        break missingId;
      }

      id = R.id.defense_score_label;
      AppCompatTextView defenseScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (defenseScoreLabel == null) {
        break missingId;
      }

      id = R.id.defense_speech_to_text;
      AppCompatImageView defenseSpeechToText = ViewBindings.findChildViewById(rootView, id);
      if (defenseSpeechToText == null) {
        break missingId;
      }

      id = R.id.defense_speech_to_text_barrier;
      Barrier defenseSpeechToTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (defenseSpeechToTextBarrier == null) {
        break missingId;
      }

      id = R.id.diff_to_contract;
      AppCompatTextView diffToContract = ViewBindings.findChildViewById(rootView, id);
      if (diffToContract == null) {
        break missingId;
      }

      // The field minus05 comes from the id minus_0_5; the Java field names drop the underscores
      // of the resource ids.
      id = R.id.minus_0_5;
      AppCompatTextView minus05 = ViewBindings.findChildViewById(rootView, id);
      if (minus05 == null) {
        break missingId;
      }

      id = R.id.minus_1;
      AppCompatTextView minus1 = ViewBindings.findChildViewById(rootView, id);
      if (minus1 == null) {
        break missingId;
      }

      id = R.id.plus_0_5;
      AppCompatTextView plus05 = ViewBindings.findChildViewById(rootView, id);
      if (plus05 == null) {
        break missingId;
      }

      id = R.id.plus_1;
      AppCompatTextView plus1 = ViewBindings.findChildViewById(rootView, id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.score_bar;
      AppCompatSeekBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.slider_container;
      LinearLayoutCompat sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every field of the binding is
      // non-null.
      return new CustomScoreInputBinding(rootView, attackScore, attackScoreLabel,
          attackSpeechToText, attackSpeechToTextBarrier, defenseScore, defenseScoreLabel,
          defenseSpeechToText, defenseSpeechToTextBarrier, diffToContract, minus05, minus1, plus05,
          plus1, scoreBar, sliderContainer);
    }
    // Maps the last id tried back to its resource name, so the message points at the first absent
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
