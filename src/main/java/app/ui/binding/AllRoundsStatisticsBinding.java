/*
 * Binds the twelve text views of the all-rounds statistics layout to typed, final fields, so
 * callers can set their text without looking up IDs themselves. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or calls bind directly on a view
 * that already exists. bind looks up each view by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. Otherwise it wraps the root, cast to
 * ScrollView, together with all the views it found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class AllRoundsStatisticsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView averageScore;

  @NonNull
  public final AppCompatTextView fivePlayersPercent;

  @NonNull
  public final AppCompatTextView fivePlayersRatio;

  @NonNull
  public final AppCompatTextView fourPlayersPercent;

  @NonNull
  public final AppCompatTextView fourPlayersRatio;

  @NonNull
  public final AppCompatTextView playerAverageScoreLabel;

  @NonNull
  public final AppCompatTextView threePlayersPercent;

  @NonNull
  public final AppCompatTextView threePlayersRatio;

  @NonNull
  public final AppCompatTextView wonAttackRoundsPercent;

  @NonNull
  public final AppCompatTextView wonAttackRoundsRatio;

  @NonNull
  public final AppCompatTextView wonDefenseRoundsPercent;

  @NonNull
  public final AppCompatTextView wonDefenseRoundsRatio;

  /**
   * Private, so only bind builds an instance, and only after every lookup has succeeded; no field
   * of a constructed binding is null.
   */
  private AllRoundsStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView averageScore, @NonNull AppCompatTextView fivePlayersPercent,
      @NonNull AppCompatTextView fivePlayersRatio, @NonNull AppCompatTextView fourPlayersPercent,
      @NonNull AppCompatTextView fourPlayersRatio,
      @NonNull AppCompatTextView playerAverageScoreLabel,
      @NonNull AppCompatTextView threePlayersPercent, @NonNull AppCompatTextView threePlayersRatio,
      @NonNull AppCompatTextView wonAttackRoundsPercent,
      @NonNull AppCompatTextView wonAttackRoundsRatio,
      @NonNull AppCompatTextView wonDefenseRoundsPercent,
      @NonNull AppCompatTextView wonDefenseRoundsRatio) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.fivePlayersPercent = fivePlayersPercent;
    this.fivePlayersRatio = fivePlayersRatio;
    this.fourPlayersPercent = fourPlayersPercent;
    this.fourPlayersRatio = fourPlayersRatio;
    this.playerAverageScoreLabel = playerAverageScoreLabel;
    this.threePlayersPercent = threePlayersPercent;
    this.threePlayersRatio = threePlayersRatio;
    this.wonAttackRoundsPercent = wonAttackRoundsPercent;
    this.wonAttackRoundsRatio = wonAttackRoundsRatio;
    this.wonDefenseRoundsPercent = wonDefenseRoundsPercent;
    this.wonDefenseRoundsRatio = wonDefenseRoundsRatio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRoundsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without adding the view. The addView call below attaches it only when the caller
    // asks.
    View root = inflater.inflate(R.layout.fragment_player_statistics_all_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID lookups, so a layout that lacks any required view fails here rather than
    // later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static AllRoundsStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the code after the block turns into the error message.
    int id;
    // Every null check breaks out of this block, skipping the return and falling through to the
    // throw, so there is only one error path for all twelve lookups.
    missingId: {
      id = R.id.average_score;
      AppCompatTextView averageScore = ViewBindings.findChildViewById(rootView, id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.five_players_percent;
      AppCompatTextView fivePlayersPercent = ViewBindings.findChildViewById(rootView, id);
      if (fivePlayersPercent == null) {
        break missingId;
      }

      id = R.id.five_players_ratio;
      AppCompatTextView fivePlayersRatio = ViewBindings.findChildViewById(rootView, id);
      if (fivePlayersRatio == null) {
        break missingId;
      }

      id = R.id.four_players_percent;
      AppCompatTextView fourPlayersPercent = ViewBindings.findChildViewById(rootView, id);
      if (fourPlayersPercent == null) {
        break missingId;
      }

      id = R.id.four_players_ratio;
      AppCompatTextView fourPlayersRatio = ViewBindings.findChildViewById(rootView, id);
      if (fourPlayersRatio == null) {
        break missingId;
      }

      id = R.id.player_average_score_label;
      AppCompatTextView playerAverageScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerAverageScoreLabel == null) {
        break missingId;
      }

      id = R.id.three_players_percent;
      AppCompatTextView threePlayersPercent = ViewBindings.findChildViewById(rootView, id);
      if (threePlayersPercent == null) {
        break missingId;
      }

      id = R.id.three_players_ratio;
      AppCompatTextView threePlayersRatio = ViewBindings.findChildViewById(rootView, id);
      if (threePlayersRatio == null) {
        break missingId;
      }

      id = R.id.won_attack_rounds_percent;
      AppCompatTextView wonAttackRoundsPercent = ViewBindings.findChildViewById(rootView, id);
      if (wonAttackRoundsPercent == null) {
        break missingId;
      }

      id = R.id.won_attack_rounds_ratio;
      AppCompatTextView wonAttackRoundsRatio = ViewBindings.findChildViewById(rootView, id);
      if (wonAttackRoundsRatio == null) {
        break missingId;
      }

      id = R.id.won_defense_rounds_percent;
      AppCompatTextView wonDefenseRoundsPercent = ViewBindings.findChildViewById(rootView, id);
      if (wonDefenseRoundsPercent == null) {
        break missingId;
      }

      id = R.id.won_defense_rounds_ratio;
      AppCompatTextView wonDefenseRoundsRatio = ViewBindings.findChildViewById(rootView, id);
      if (wonDefenseRoundsRatio == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view error.
      return new AllRoundsStatisticsBinding((ScrollView) rootView, averageScore,
          fivePlayersPercent, fivePlayersRatio, fourPlayersPercent, fourPlayersRatio,
          playerAverageScoreLabel, threePlayersPercent, threePlayersRatio, wonAttackRoundsPercent,
          wonAttackRoundsRatio, wonDefenseRoundsPercent, wonDefenseRoundsRatio);
    }
    // Example: if average_score and five_players_percent are found but five_players_ratio is not,
    // id is left at R.id.five_players_ratio, and getResourceName gives its full package:type/entry
    // name for the message. Only the first missing view is reported, even when later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
