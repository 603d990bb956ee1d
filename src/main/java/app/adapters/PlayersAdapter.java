/*
 * Adapter for the players list, backed by a list it owns and updated through DiffUtil.
 * submitPlayers diffs the current list against the new one, copies the new entries in, then
 * dispatches the changes so only affected rows update. Item ids come from player ids where a
 * player exists.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerCellBinding;
import app.ui.gameviews.GamePlayerViewHolder2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.weltanex.belotescore.data.models.Player;

public final class PlayersAdapter extends RecyclerView.Adapter {
    private List players;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((GamePlayerViewHolder2)holder, position);
    }

    public void bindHolder(GamePlayerViewHolder2 holder, int position) {
        Player p = (Player)CollectionsKt.getOrNull(this.players, position);
        if (p != null) {
            holder.bindPlayer(p);
        }

    }

    @Override
    public GamePlayerViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerCellBinding binding = PlayerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GamePlayerViewHolder2(binding);
    }

    public final void submitPlayers(List newPlayers) {
        // The diff must run before clear, because PlayersDiffCallback receives this same list
        // instance. Clearing first would compare against an empty list and report every row as
        // inserted.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PlayersDiffCallback(this.players, newPlayers));
        this.players.clear();
        this.players.addAll((Collection)newPlayers);
        // Dispatched after the copy, so the adapter already reports the new count when
        // RecyclerView applies the updates.
        result.dispatchUpdatesTo(this);
    }

    public PlayersAdapter() {
        this.players = new ArrayList();
    }


    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public long getItemId(int position) {
        Player player = (Player)CollectionsKt.getOrNull(this.players, position);
        // Example: a player with id 42 at position 0 gives 42; a position past the end returns the
        // position itself.
        return player != null ? player.getPlayerId() : position;
    }



}
