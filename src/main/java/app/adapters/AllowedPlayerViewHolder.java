package app.adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellFollowingPlayerRequestBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllowedPlayerViewHolder extends RecyclerView.ViewHolder {
   private final CellFollowingPlayerRequestBinding binding;
   private final Function1 onItemClick;
   private SelectablePlayer allowedPlayer;
   private boolean isBinding;
   /**
    * Runs on every checked-state change except one fired by setChecked in bind. Before the
    * first bind, allowedPlayer is null, so no flag is written and the listener receives null.
    */
   private static final void onCheckedChanged$lambda$0(final AllowedPlayerViewHolder holder, CompoundButton buttonView, boolean isChecked) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      if (holder.isBinding) {
         return;
      }
      SelectablePlayer player = holder.allowedPlayer;
      if (player != null) {
         player.setSelected(isChecked);
      }

      Function1 listener = holder.onItemClick;
      if (listener != null) {
         listener.invoke(holder.allowedPlayer);
      }

   }

   public AllowedPlayerViewHolder(CellFollowingPlayerRequestBinding binding, final Function1 onItemClick) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      this.onItemClick = onItemClick;
      // Set once per holder. It reads allowedPlayer at click time, so a recycled holder acts on
      // the row it currently shows.
      this.binding.player.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
         public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AllowedPlayerViewHolder.onCheckedChanged$lambda$0(AllowedPlayerViewHolder.this, buttonView, isChecked);
         }
      }));
   }

   public final void bind(SelectablePlayer allowedPlayer) {
      Intrinsics.checkNotNullParameter(allowedPlayer, "allowedPlayer");
      // Assigned before setChecked; any change callback fired by that call is ignored while
      // isBinding is set.
      this.allowedPlayer = allowedPlayer;
      this.isBinding = true;
      this.binding.player.setChecked(allowedPlayer.getSelected());
      this.isBinding = false;
      this.binding.player.setText(allowedPlayer.getPlayer().getPlayerName());
   }
}
