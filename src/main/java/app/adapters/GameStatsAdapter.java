/*
 * Adapter that renders one statistics row per PlayerStats entry of a GameStatsTable. setGameStats
 * replaces the table without notifying the adapter. Item count, binding and item ids all read the
 * current table. They fall back to zero rows, no binding or the position when the table or its
 * stats list is null.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellGamePlayerStatsBinding;
import stats.GameStatsTable;
import stats.PlayerStats;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GameStatsAdapter extends RecyclerView.Adapter {
    private GameStatsTable gameStats;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((GameStatsViewHolder)holder, position);
    }

    public void bindHolder(GameStatsViewHolder holder, int position) {
        GameStatsTable gameStats = this.gameStats;
        if (gameStats != null) {
            // Out-of-range positions yield null instead of throwing. The whole table is passed
            // along because row visibility depends on table-wide totals.
            PlayerStats item = (PlayerStats)CollectionsKt.getOrNull(gameStats.getPlayerStats(), position);
            if (item != null) {
                holder.bindStats(gameStats, item);
            }
        }

    }

    @Override
    public GameStatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellGamePlayerStatsBinding binding = CellGamePlayerStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameStatsViewHolder(binding);
    }

    public final void setGameStats(GameStatsTable gameStats) {
        this.gameStats = gameStats;
    }

    @Override
    public int getItemCount() {
        GameStatsTable gameStats = this.gameStats;
        if (gameStats != null) {
            List playerStats = gameStats.getPlayerStats();
            if (playerStats != null) {
                return playerStats.size();
            }
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        int itemId = position;
        GameStatsTable gameStats = this.gameStats;
        if (gameStats != null) {
            List playerStats = gameStats.getPlayerStats();
            if (playerStats != null) {
                PlayerStats item = (PlayerStats)CollectionsKt.getOrNull(playerStats, position);
                if (item != null) {
                    itemId = item.getPlayerNumber();
                }
            }
        }
        return itemId;
    }


}
