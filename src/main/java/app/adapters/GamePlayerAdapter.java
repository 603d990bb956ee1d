/*
 * Lists GamePlayer entries in GamePlayerViewHolder cells inflated from
 * GameHistoryPlayerCellBinding. setItems copies the given entries into the adapter's own list, and
 * binding reads from that list by position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GameHistoryPlayerCellBinding;
import app.ui.gameviews.GamePlayerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayerAdapter extends RecyclerView.Adapter {
   private final List items = new ArrayList();

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindGamePlayer((GamePlayerViewHolder)holder, position);
   }

   public void bindGamePlayer(GamePlayerViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A position outside the list gives null and binds nothing.
      GamePlayer gamePlayer = (GamePlayer)CollectionsKt.getOrNull(this.items, position);
      if (gamePlayer != null) {
         holder.bindPlayer(gamePlayer);
      }

   }

   public GamePlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      GameHistoryPlayerCellBinding binding = GameHistoryPlayerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new GamePlayerViewHolder(binding);
   }

   /**
    * The entries are copied, so later changes to the argument list do not reach the adapter. No
    * notify call is made here, so the caller has to refresh RecyclerView for the new rows to
    * appear.
    */
   public final void setItems(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items.clear();
      this.items.addAll((Collection)items);
   }

   public int getItemCount() {
      return this.items.size();
   }
}
