/*
 * Row holder that fills one player's cell in the game statistics table. Shared preferences and
 * team colors are field-injected through ComponentHolder's component in the constructor, and their
 * getters throw if read before injection. bindStats sets rank, name, colored score and each
 * statistic widget. updateVisibility hides the misère and called-player rows when the settings and
 * table totals give them nothing to show.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellGamePlayerStatsBinding;
import app.helpers.ComponentHolder;
import app.helpers.DensityUtils;
import game.Player2;
import scoring.GameStatsCalculator;
import stats.GameStatsTable;
import stats.PlayerStats;
import app.util2.ColorKt;
import app.util2.ScoreFormatter;
import app.util2.SettingsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameStatsViewHolder extends RecyclerView.ViewHolder {
    private final CellGamePlayerStatsBinding binding;
    /**
     * Public so GameStatsViewHolderInjector can assign it; read through getSharedPreferences.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Indexed by a player's position. bindStats reads the entry at item.getPosition(), so the list
     * needs an entry for every position in use.
     */
    public List teamColors;

    private final void updateVisibility(GameStatsTable gameStats) {
        View miserStat = this.binding.miserStat;
        SharedPreferences preferences = this.getSharedPreferences();
        Resources resources = this.itemView.getResources();
        // The misère row shows if misère is allowed or any misère was recorded. With misère
        // disallowed and a total of 0 it is hidden; with a total of 2 it stays visible.
        miserStat.setVisibility(!SettingsKt.isAllowedMisere(preferences, resources) && gameStats.getTotalMisere() <= 0 ? View.GONE : View.VISIBLE);
        // The called-player row is hidden only for five or fewer players with no called outcomes.
        // With six players, or any called total above zero, it shows.
        this.binding.calledPlayerStat.setVisibility(gameStats.getPlayerStats().size() <= 5 && gameStats.getTotalCalled() <= 0 ? View.GONE : View.VISIBLE);
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        } else {
            // This call throws, so the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
    }

    public final List getTeamColors() {
        List teamColors = this.teamColors;
        if (teamColors != null) {
            return teamColors;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("teamColors");
            return null;
        }
    }

    public final void bindStats(GameStatsTable gameStats, PlayerStats item) {
        this.binding.ranking.setText((CharSequence)String.valueOf(item.getRank()));
        this.updateVisibility(gameStats);
        // Entries are boxed numbers, unboxed here to a color int.
        int teamColor = ((Number)this.getTeamColors().get(item.getPosition())).intValue();
        Resources resources = this.itemView.getContext().getResources();
        // On tablets the name uses the team color darkened by a factor of 1.25; elsewhere the team
        // color is used as is.
        int color = DensityUtils.isTablet(resources) ? ColorKt.darkenColor(teamColor, 1.25F) : teamColor;
        // The display name depends on the inactive flag as well as the stored name.
        this.binding.playerName.setText((CharSequence)Player2.Companion.displayName(item.getPlayerName(), item.getInactive()));
        this.binding.playerName.setTextColor(color);
        this.binding.playerScore.setText(ScoreFormatter.format$default(item.getTotal(), 0, null, false, 7, null));
        this.binding.takerStat.showResult(item.getTotalWins(), item.getTotalLosses());
        SharedPreferences preferences = this.getSharedPreferences();
        Resources statsResources = this.itemView.getResources();
        // The petite row visibility depends only on the preferences and the whole table, so every
        // row computes the same value.
        int petiteVisibility = GameStatsCalculator.petiteRowVisibility(preferences, statsResources, gameStats);
        // Won and lost pairs go in a fixed order: prise, petit, garde, garde sans, garde contre.
        // The shared petite visibility comes last.
        this.binding.contractStat.showStats(item.getPriseTakerWon(), item.getPriseTakerLost(), item.getPetitTakerWon(), item.getPetitTakerLost(), item.getGardeWon(), item.getGardeLost(), item.getGardeSansWon(), item.getGardeSansLost(), item.getGardeContreWon(), item.getGardeContreLost(), petiteVisibility);
        this.binding.calledPlayerStat.showResult(item.getCalledWon(), item.getCalledLost());
        this.binding.oudlerCountAverageStat.showAverage(item.getOudlerRatio());
        this.binding.poigneeStat.showCounts(item.getPoignee(), item.getDoublePoignee(), item.getTriplePoignee());
        this.binding.petitAuBoutStat.showResult(item.getPetitAuBoutFirst(), item.getPetitAuBoutSecond());
        // Counts are set regardless of whether updateVisibility hid this row.
        this.binding.miserStat.showCounts(item.getMisereAtout(), item.getMisereTete());
    }

    public GameStatsViewHolder(CellGamePlayerStatsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Runs in the constructor, so both fields are set before any bindStats call.
        // ComponentHolder.component must already be initialised when the first holder is created.
        ComponentHolder.component.inject(this);
    }


}
