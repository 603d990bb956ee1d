/*
 * Binds the attack-rounds statistics layout: a contract and oudler pie chart, a player-count
 * spinner, the frame that holds the spinner and a scroll view, all held under a LinearLayoutCompat
 * root. inflate builds the layout and hands it to bind, which finds the four views by ID in order
 * and throws on the first one it cannot find. Callers read the public final fields after either
 * method returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.ContractAndOudlerCountPieChart;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class AttackRoundsStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContractAndOudlerCountPieChart allGamesContractAndOudlerPieChart;

  @NonNull
  public final AppCompatSpinner playerCountSpinner;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final FrameLayout spinnerContainer;

  private AttackRoundsStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContractAndOudlerCountPieChart allGamesContractAndOudlerPieChart,
      @NonNull AppCompatSpinner playerCountSpinner, @NonNull ScrollView scrollViewContainer,
      @NonNull FrameLayout spinnerContainer) {
    this.rootView = rootView;
    this.allGamesContractAndOudlerPieChart = allGamesContractAndOudlerPieChart;
    this.playerCountSpinner = playerCountSpinner;
    this.scrollViewContainer = scrollViewContainer;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AttackRoundsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to the explicit addView below, so it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_statistics_attack_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttackRoundsStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_games_contract_and_oudler_pie_chart;
      // The custom chart type is inferred from the variable, so a view with this ID that is of
      // another class fails with ClassCastException rather than returning null.
      ContractAndOudlerCountPieChart allGamesContractAndOudlerPieChart = ViewBindings.findChildViewById(rootView, id);
      if (allGamesContractAndOudlerPieChart == null) {
        break missingId;
      }

      id = R.id.player_count_spinner;
      AppCompatSpinner playerCountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playerCountSpinner == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; the scroll view and spinner frame
      // are children found by ID, not the root itself.
      return new AttackRoundsStatisticsBinding((LinearLayoutCompat) rootView,
          allGamesContractAndOudlerPieChart, playerCountSpinner, scrollViewContainer,
          spinnerContainer);
    }
    // Example: if the spinner frame is the only view missing, id still holds
    // R.id.spinner_container and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
