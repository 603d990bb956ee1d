/*
 * Binds the player game controls: a contract stat view, an initial image, a round line chart and
 * two material buttons, all inflated directly into a caller-supplied parent. inflate requires a
 * non-null parent, adds the layout to it and binds with that parent as the root. bind finds the
 * five views by ID in order and throws on the first one missing, so a returned binding always
 * holds all five.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import net.weltanex.belotescore.ui.custom.PlayerRoundLineChart;
import net.weltanex.belotescore.ui.custom.stats.ContractStatView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class PlayerGameControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContractStatView contractStat;

  @NonNull
  public final AppCompatImageView firstLetter;

  @NonNull
  public final PlayerRoundLineChart gameLineChart;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final MaterialButton playerBreakPause;

  private PlayerGameControlsBinding(@NonNull View rootView,
      @NonNull ContractStatView contractStat, @NonNull AppCompatImageView firstLetter,
      @NonNull PlayerRoundLineChart gameLineChart, @NonNull MaterialButton ok,
      @NonNull MaterialButton playerBreakPause) {
    this.rootView = rootView;
    this.contractStat = contractStat;
    this.firstLetter = firstLetter;
    this.gameLineChart = gameLineChart;
    this.ok = ok;
    this.playerBreakPause = playerBreakPause;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerGameControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent; without this check, a null parent would first reach the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated with parent as the root, so the views end up inside parent, and the binding's
    // getRoot returns parent rather than a new view.
    inflater.inflate(R.layout.custom_player_game_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerGameControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contract_stat;
      ContractStatView contractStat = ViewBindings.findChildViewById(rootView, id);
      if (contractStat == null) {
        break missingId;
      }

      id = R.id.first_letter;
      AppCompatImageView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.game_line_chart;
      PlayerRoundLineChart gameLineChart = ViewBindings.findChildViewById(rootView, id);
      if (gameLineChart == null) {
        break missingId;
      }

      // The ok and player_break_pause buttons share the MaterialButton type, so only their IDs
      // tell them apart; a swapped ID in the layout would still bind without error.
      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.player_break_pause;
      MaterialButton playerBreakPause = ViewBindings.findChildViewById(rootView, id);
      if (playerBreakPause == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two buttons share a type,
      // so passing them swapped would compile and silently wire each field to the other button.
      return new PlayerGameControlsBinding(rootView, contractStat, firstLetter, gameLineChart, ok,
          playerBreakPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
