package app.ui.gameviews;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GameHistoryPlayerCellBinding;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

import game.Player2;

import app.util2.ScoreFormatter;

public final class GamePlayerViewHolder extends RecyclerView.ViewHolder {

    private final GameHistoryPlayerCellBinding binding;
    private GamePlayer gamePlayer;

    public GamePlayerViewHolder(GameHistoryPlayerCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The name, without the prefix of a disabled or merged player, is null when the game player has
     * no player. The total goes through ScoreFormatter.
     */
    public final void bindPlayer(GamePlayer item) {
        gamePlayer = item;
        Player player = item.getPlayer();
        binding.playerName.setText(player != null ? Player2.Companion.displayName(player.getPlayerName(), Integer.valueOf(1).equals(player.getActive())) : null);
        binding.playerScore.setText(ScoreFormatter.formatScore(item.getTotal()));
    }
}
