/*
 * Single-selection player list. Each PlayerViewHolder gets this adapter as its SelectionListener
 * and reports an index through onSelected. The adapter stores that index and redraws all rows.
 * getSelectedPlayer maps the stored index back to a Player.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerSelectorCellBinding;
import app.ui.gameviews.PlayerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.weltanex.belotescore.data.models.Player;

public final class SelectablePlayersAdapter extends RecyclerView.Adapter implements SelectionListener {
    /**
     * -1 means nothing is selected; getSelectedPlayer then returns null through getOrNull.
     */
    private int selectedIndex = -1;
    private final List players = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((PlayerViewHolder)holder, position);
    }

    /**
     * Nothing here notifies the adapter. The selected index is kept, so after a replace it may
     * point to a different player or past the end.
     */
    public final void setPlayers(List players) {
        this.players.clear();
        this.players.addAll((Collection)players);
    }

    public final Player getSelectedPlayer() {
        return (Player)CollectionsKt.getOrNull(this.players, this.getSelectedIndex());
    }

    public void bindHolder(PlayerViewHolder holder, int position) {

        Player player = (Player)CollectionsKt.getOrNull(this.players, position);
        if (player != null) {
            holder.bindPlayer(player, position);
        }

    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerSelectorCellBinding binding = PlayerSelectorCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerViewHolder(binding, this);
    }

    @Override
    public void onSelected(int newIndex) {
        this.selectedIndex = newIndex;
        // A full refresh rebinds both the previously and newly selected rows, since the old index
        // is overwritten before this call.
        this.notifyDataSetChanged();
    }

    @Override
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }


}
