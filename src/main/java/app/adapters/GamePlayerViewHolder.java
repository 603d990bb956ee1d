/*
 * Row holder that displays a game player's name and remembers the room it was last bound with.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GamePlayerCellBinding;
import game.GamePlayer2;
import game.Player2;
import app.recent.IdEntityPair;

public final class GamePlayerViewHolder extends RecyclerView.ViewHolder {
    private final GamePlayerCellBinding binding;
    private IdEntityPair room;

    public void bind(IdEntityPair room, GamePlayer2 gamePlayer) {
        this.room = room;
        TextView playerName = this.binding.playerName;
        Player2 player = gamePlayer.getPlayer();
        // A GamePlayer2 without a Player sets null text, which shows an empty name and clears any
        // name left over from a recycled row.
        playerName.setText(player != null ? player.getPlayerName() : null);
    }

    public GamePlayerViewHolder(GamePlayerCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
