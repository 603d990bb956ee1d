package app.ui.gameviews;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GameHistoryPlayerCellBinding;

import net.weltanex.belotescore.data.models.GamePlayer;

import app.util2.ScoreFormatter;

public final class GamePlayerViewHolder extends RecyclerView.ViewHolder {

    private final GameHistoryPlayerCellBinding binding;
    private GamePlayer gamePlayer;

    public GamePlayerViewHolder(GameHistoryPlayerCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The name is null when the game player has no player. The total goes through ScoreFormatter.
     */
    public final void bindPlayer(GamePlayer item) {
        gamePlayer = item;
        binding.playerName.setText(item.getPlayer() != null ? item.getPlayer().getPlayerName() : null);
        binding.playerScore.setText(ScoreFormatter.formatScore(item.getTotal()));
    }
}
