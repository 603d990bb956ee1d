/*
 * Holds the views of one player's stats cell, looked up once so callers can read and update them
 * without searching again. inflate builds the cell from its layout under an optional parent and
 * passes the new root to bind. bind looks up each of the eleven required children by ID. It either
 * returns a binding holding all of them or throws an exception naming the first one it could not
 * find. The root must be a ConstraintLayout, because bind casts it to that type. All fields are
 * final and set only by the private constructor, so a binding always holds a complete, non-null
 * set of views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.stats.CalledPlayerStatView;
import net.weltanex.belotescore.ui.custom.stats.ContractStatView;
import net.weltanex.belotescore.ui.custom.stats.MisereStatView;
import net.weltanex.belotescore.ui.custom.stats.OudlerAverageCountStatView;
import net.weltanex.belotescore.ui.custom.stats.PetitAuBoutStatView;
import net.weltanex.belotescore.ui.custom.stats.PoigneeStatView;
import net.weltanex.belotescore.ui.custom.stats.TakerStatView;
import net.weltanex.tarotscore.R;

/**
  * A view binding representing the stats cell of a player in a game.
 */
public final class CellGamePlayerStatsBinding implements ViewBinding {
  /**
   * The cell's root view, kept private and handed out through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.contracts_stat, whose spelling differs from this field's name, so a
   * search by one does not find the other.
   */
  @NonNull
  public final ContractStatView contractStat;

  /**
   * Looked up under R.id.misere_stat; the field keeps the shorter spelling miserStat.
   */
  @NonNull
  public final MisereStatView miserStat;

  @NonNull
  public final OudlerAverageCountStatView oudlerCountAverageStat;

  @NonNull
  public final PetitAuBoutStatView petitAuBoutStat;

  /**
   * Looked up under R.id.player_called_stat, with the words in a different order from the field
   * name.
   */
  @NonNull
  public final CalledPlayerStatView calledPlayerStat;

  @NonNull
  public final LinearLayoutCompat playerContainer;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView playerScore;

  @NonNull
  public final PoigneeStatView poigneeStat;

  @NonNull
  public final AppCompatTextView ranking;

  @NonNull
  public final TakerStatView takerStat;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private CellGamePlayerStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContractStatView contractStat, @NonNull MisereStatView miserStat,
      @NonNull OudlerAverageCountStatView oudlerCountAverageStat,
      @NonNull PetitAuBoutStatView petitAuBoutStat,
      @NonNull CalledPlayerStatView calledPlayerStat,
      @NonNull LinearLayoutCompat playerContainer, @NonNull AppCompatTextView playerName,
      @NonNull AppCompatTextView playerScore, @NonNull PoigneeStatView poigneeStat,
      @NonNull AppCompatTextView ranking, @NonNull TakerStatView takerStat) {
    this.rootView = rootView;
    this.contractStat = contractStat;
    this.miserStat = miserStat;
    this.oudlerCountAverageStat = oudlerCountAverageStat;
    this.petitAuBoutStat = petitAuBoutStat;
    this.calledPlayerStat = calledPlayerStat;
    this.playerContainer = playerContainer;
    this.playerName = playerName;
    this.playerScore = playerScore;
    this.poigneeStat = poigneeStat;
    this.ranking = ranking;
    this.takerStat = takerStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null, or addView
   * fails. The binding's root is always the newly inflated view, never parent.
   */
  @NonNull
  public static CellGamePlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(net.weltanex.tarotscore.R.layout.cell_game_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGamePlayerStatsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out on null, so checking stops at the first missing
    // view in the order written. For example, if both ranking and taker_stat are absent, only
    // ranking is reported.
    missingId: {
      id = R.id.contracts_stat;
      ContractStatView contractStat = ViewBindings.findChildViewById(rootView, id);
      if (contractStat == null) {
        break missingId;
      }

      id = R.id.misere_stat;
      MisereStatView miserStat = ViewBindings.findChildViewById(rootView, id);
      if (miserStat == null) {
        break missingId;
      }

      id = R.id.oudler_count_average_stat;
      OudlerAverageCountStatView oudlerCountAverageStat = ViewBindings.findChildViewById(rootView, id);
      if (oudlerCountAverageStat == null) {
        break missingId;
      }

      id = R.id.petit_au_bout_stat;
      PetitAuBoutStatView petitAuBoutStat = ViewBindings.findChildViewById(rootView, id);
      if (petitAuBoutStat == null) {
        break missingId;
      }

      id = R.id.player_called_stat;
      CalledPlayerStatView calledPlayerStat = ViewBindings.findChildViewById(rootView, id);
      if (calledPlayerStat == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayoutCompat playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_score;
      AppCompatTextView playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = R.id.poignee_stat;
      PoigneeStatView poigneeStat = ViewBindings.findChildViewById(rootView, id);
      if (poigneeStat == null) {
        break missingId;
      }

      id = R.id.ranking;
      AppCompatTextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.taker_stat;
      TakerStatView takerStat = ViewBindings.findChildViewById(rootView, id);
      if (takerStat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CellGamePlayerStatsBinding((ConstraintLayout) rootView, contractStat, miserStat,
          oudlerCountAverageStat, petitAuBoutStat, calledPlayerStat, playerContainer, playerName,
          playerScore, poigneeStat, ranking, takerStat);
    }
    // Turns the failing integer ID into its resource name, in the form package:id/name, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partial binding, because every public field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
