/*
 * Displays a list of SelectablePlayer rows, each inflated from CellFollowingPlayerRequestBinding
 * and bound by AllowedPlayerViewHolder. getItems returns the backing list itself, not a copy, so
 * edits made through it change what is displayed. The adapter never notifies RecyclerView about
 * such edits, so whoever edits the list must do that. Every holder it creates gets a
 * PlayerClickHandler, which forwards the player reported by the holder to the onItemClick callback
 * given at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellFollowingPlayerRequestBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllowedPlayerAdapter extends RecyclerView.Adapter {
   private final Function1 onItemClick;
   private final List items;

   public AllowedPlayerAdapter(Function1 onItemClick) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.onItemClick = onItemClick;
      this.items = new ArrayList();
   }

   /**
    * Static accessor that reads the private callback of the given adapter.
    */
   public static final Function1 getOnItemClick(AllowedPlayerAdapter adapter) {
      return adapter.onItemClick;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindPlayer((AllowedPlayerViewHolder)holder, position);
   }

   public final List getItems() {
      return this.items;
   }

   public void bindPlayer(AllowedPlayerViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // getOrNull returns null for a position outside the list, so a stale position binds nothing
      // and the holder keeps its previous contents.
      SelectablePlayer player = (SelectablePlayer)CollectionsKt.getOrNull(this.items, position);
      if (player != null) {
         holder.bind(player);
      }

   }

   public AllowedPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      CellFollowingPlayerRequestBinding binding = CellFollowingPlayerRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      // One-argument function object. The bridging invoke(Object) casts the argument and returns
      // Unit, which lets the holder call it through the plain Function1 interface.
      final class PlayerClickHandler extends Lambda implements Function1 {
         PlayerClickHandler() {
            super(1);
         }

         public final void invoke(SelectablePlayer it) {
            AllowedPlayerAdapter.this.onItemClick.invoke(it);
         }

         public Object invoke(Object player) {
            this.invoke((SelectablePlayer)player);
            return Unit.INSTANCE;
         }
      }

      return new AllowedPlayerViewHolder(binding, new PlayerClickHandler());
   }

   public int getItemCount() {
      return this.items.size();
   }
}
