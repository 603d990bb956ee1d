/*
 * Shows one Player as a card with a round letter avatar, the player's name and a pluralized game
 * count, and opens that player's statistics on tap. The avatar size is computed once per holder
 * and reused on every bind. bindPlayer stores the player that the tap handler later reads. The tap
 * does nothing until a player is bound or when the host is not a GameManagementActivity.
 */
package app.ui.gameviews;

import com.amulyakhare.textdrawable.util.ColorGenerator;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.PlayerCellBinding;

import app.helpers.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.tarotscore.R;

import com.amulyakhare.textdrawable.TextDrawable;

public final class GamePlayerViewHolder2 extends BaseItemViewHolder {
    private final PlayerCellBinding binding;
    private final int avatarSize;
    private Player player;

    public GamePlayerViewHolder2(PlayerCellBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        MaterialCardView materialCardView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        this.binding = binding;
        Resources resources = this.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The dp-to-pixel result is truncated by the int cast and kept for every avatar this
        // holder draws.
        this.avatarSize = (int) DensityUtils.dpToPx(resources, 24.0F);
        binding.cellPlayerMain.setOnClickListener(view -> GamePlayerViewHolder2.onEditClicked(GamePlayerViewHolder2.this, view));
    }

    private static final void onEditClicked(GamePlayerViewHolder2 holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Context context = holder.itemView.getContext();
        // Only a GameManagementActivity context enables the tap; any other context, including a
        // ContextWrapper around that activity, fails the instanceof check and makes the tap a
        // no-op.
        AbstractGameManagementActivity activity = context instanceof GameManagementActivity ? (GameManagementActivity) context : null;
        if (activity != null && holder.player != null) {
            activity.openPlayerStatistics(holder.player);
        }
    }

    @Override
    public void bindItem(Object data) {
        bindPlayer((Player) data);
    }

    public void bindPlayer(Player item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.player = item;
        // The color is keyed on the full player name, so equal names get the same color in every
        // row, while the drawn letter comes from getPlayerNameFirstLetter.
        TextDrawable avatarDrawable = TextDrawable.builder().buildRoundRect(item.getPlayerNameFirstLetter(), ColorGenerator.MATERIAL.getColor(item.getPlayerName()), this.avatarSize);
        this.binding.firstLetter.setImageDrawable(avatarDrawable);
        this.binding.teamName.setText(item.getPlayerName());
        int gameCount = item.getGameCount();
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so a count of 1 selects the singular string and fills in 1.
        this.binding.playerIndicator1.setText(this.itemView.getResources().getQuantityString(R.plurals.games_count, gameCount, gameCount));
    }
}
