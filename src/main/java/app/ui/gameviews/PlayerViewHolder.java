/*
 * Shows a player's name on one line, ellipsized at the end, and ties the row to a
 * SelectionListener. Each bind highlights the row when its position equals the listener's selected
 * index and installs a tap handler that reports that position.
 */
package app.ui.gameviews;

import app.adapters.SelectionListener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerSelectorCellBinding;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Player;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    private final PlayerSelectorCellBinding binding;
    private final SelectionListener positionSelector;

    public PlayerViewHolder(PlayerSelectorCellBinding binding, SelectionListener selectablePosition) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(selectablePosition, "selectablePosition");
        this.binding = binding;
        this.positionSelector = selectablePosition;
        binding.playerToSelect.setMaxLines(1);
        this.binding.playerToSelect.setEllipsize(TextUtils.TruncateAt.END);
    }

    private static final void onNameClicked(PlayerViewHolder holder, int i, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.positionSelector.onSelected(i);
    }

    public final void bindPlayer(Player player, final int i) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.binding.playerToSelect.setText(player.getPlayerName());
        // The highlight is computed only at bind time, so after the selection changes a row keeps
        // its old look until it is bound again.
        this.binding.playerToSelect.setSelected(i == this.positionSelector.getSelectedIndex());
        // The listener is replaced on every bind so the captured position matches the latest bind
        // when a holder is reused for another position.
        this.binding.playerToSelect.setOnClickListener(view -> PlayerViewHolder.onNameClicked(PlayerViewHolder.this, i, view));
    }
}
