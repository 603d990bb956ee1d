/*
 * Collects eight views from the custom_contract_oudler_count_pie_chart layout into one holder: two
 * PieChart charts, five AppCompatTextView labels and a ConstraintLayout. inflate places the
 * layout's views directly into the caller's parent and binds against that parent, so the parent is
 * what getRoot returns. bind searches for the views one by one in a fixed order and builds the
 * holder only after all eight are found; otherwise it throws NullPointerException naming the first
 * id that failed. Every field is final and set once in the private constructor, so a holder does
 * not change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import net.weltanex.tarotscore.R;

public final class CustomContractOudlerCountPieChartBinding implements ViewBinding {
  /**
   * The view given to bind; when reached through inflate it is the caller's parent, so getRoot
   * returns a view that may also hold children from outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PieChart attackContractAllRound;

  @NonNull
  public final AppCompatTextView gardeAverageScoreDiff;

  @NonNull
  public final AppCompatTextView gardeContreAverageScoreDiff;

  @NonNull
  public final AppCompatTextView gardeSansAverageScoreDiff;

  @NonNull
  public final PieChart oudlerCountAllRound;

  @NonNull
  public final AppCompatTextView playerAverageScoreLabel;

  /**
   * Although it is a layout container, it is found by id among the root's descendants like the
   * other views, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout playersRoundsCharts;

  @NonNull
  public final AppCompatTextView priseAverageScoreDiff;

  /**
   * Private, so holders come only from bind, which has already checked each argument against null.
   */
  private CustomContractOudlerCountPieChartBinding(@NonNull View rootView,
      @NonNull PieChart attackContractAllRound,
      @NonNull AppCompatTextView gardeAverageScoreDiff,
      @NonNull AppCompatTextView gardeContreAverageScoreDiff,
      @NonNull AppCompatTextView gardeSansAverageScoreDiff, @NonNull PieChart oudlerCountAllRound,
      @NonNull AppCompatTextView playerAverageScoreLabel,
      @NonNull ConstraintLayout playersRoundsCharts,
      @NonNull AppCompatTextView priseAverageScoreDiff) {
    this.rootView = rootView;
    this.attackContractAllRound = attackContractAllRound;
    this.gardeAverageScoreDiff = gardeAverageScoreDiff;
    this.gardeContreAverageScoreDiff = gardeContreAverageScoreDiff;
    this.gardeSansAverageScoreDiff = gardeSansAverageScoreDiff;
    this.oudlerCountAllRound = oudlerCountAllRound;
    this.playerAverageScoreLabel = playerAverageScoreLabel;
    this.playersRoundsCharts = playersRoundsCharts;
    this.priseAverageScoreDiff = priseAverageScoreDiff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContractOudlerCountPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the case the annotation cannot enforce, failing early with the argument's name
    // instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, and the following bind then
    // searches parent for the eight ids.
    inflater.inflate(R.layout.custom_contract_oudler_count_pie_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomContractOudlerCountPieChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its search, so when a search returns null the break leaves id
    // naming exactly that view; lookup order matches the constructor's parameter order.
    missingId: {
      id = R.id.attack_contract_all_round;
      PieChart attackContractAllRound = ViewBindings.findChildViewById(rootView, id);
      if (attackContractAllRound == null) {
        break missingId;
      }

      id = R.id.garde_average_score_diff;
      AppCompatTextView gardeAverageScoreDiff = ViewBindings.findChildViewById(rootView, id);
      if (gardeAverageScoreDiff == null) {
        break missingId;
      }

      id = R.id.garde_contre_average_score_diff;
      AppCompatTextView gardeContreAverageScoreDiff = ViewBindings.findChildViewById(rootView, id);
      if (gardeContreAverageScoreDiff == null) {
        break missingId;
      }

      id = R.id.garde_sans_average_score_diff;
      AppCompatTextView gardeSansAverageScoreDiff = ViewBindings.findChildViewById(rootView, id);
      if (gardeSansAverageScoreDiff == null) {
        break missingId;
      }

      id = R.id.oudler_count_all_round;
      PieChart oudlerCountAllRound = ViewBindings.findChildViewById(rootView, id);
      if (oudlerCountAllRound == null) {
        break missingId;
      }

      id = R.id.player_average_score_label;
      AppCompatTextView playerAverageScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerAverageScoreLabel == null) {
        break missingId;
      }

      id = R.id.players_rounds_charts;
      ConstraintLayout playersRoundsCharts = ViewBindings.findChildViewById(rootView, id);
      if (playersRoundsCharts == null) {
        break missingId;
      }

      id = R.id.prise_average_score_diff;
      AppCompatTextView priseAverageScoreDiff = ViewBindings.findChildViewById(rootView, id);
      if (priseAverageScoreDiff == null) {
        break missingId;
      }

      // Reached only when all eight searches returned non-null views.
      return new CustomContractOudlerCountPieChartBinding(rootView, attackContractAllRound,
          gardeAverageScoreDiff, gardeContreAverageScoreDiff, gardeSansAverageScoreDiff,
          oudlerCountAllRound, playerAverageScoreLabel, playersRoundsCharts, priseAverageScoreDiff);
    }
    // Only the first failure is reported: if attack_contract_all_round and oudler_count_all_round
    // are both absent, the break happens at the first check, so the message names
    // attack_contract_all_round alone.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so the message shows the full resource
    // name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
