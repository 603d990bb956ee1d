/*
 * Adapter showing one cell per GamePlayer2 in a list it owns. Callers change that list through
 * getGamePlayers and supply the room through setRoom. Each bind pairs the current room with the
 * player at that position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GamePlayerCellBinding;
import game.GamePlayer2;
import app.recent.IdEntityPair;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GamePlayerAdapter2 extends RecyclerView.Adapter {
    private IdEntityPair room;
    /**
     * Never replaced, only exposed. Nothing here notifies the adapter when entries are added or
     * removed through getGamePlayers.
     */
    private final List gamePlayers = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((GamePlayerViewHolder)holder, position);
    }

    public final List getGamePlayers() {
        return this.gamePlayers;
    }

    public void bindHolder(GamePlayerViewHolder holder, int position) {
        GamePlayer2 gamePlayer = (GamePlayer2)CollectionsKt.getOrNull(this.gamePlayers, position);
        if (gamePlayer != null) {
            // While no room is set, bindings are skipped, so rows keep whatever they showed
            // before.
            IdEntityPair room = this.room;
            if (room != null) {
                holder.bind(room, gamePlayer);
            }
        }

    }

    @Override
    public GamePlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GamePlayerCellBinding binding = GamePlayerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GamePlayerViewHolder(binding);
    }

    public final void setRoom(IdEntityPair room) {
        // Does not refresh rows; bound rows keep the old room until they are rebound.
        this.room = room;
    }

    @Override
    public int getItemCount() {
        return this.gamePlayers.size();
    }


}
