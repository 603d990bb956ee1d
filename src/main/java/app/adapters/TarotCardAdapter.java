/*
 * Shows a grid of TarotCard cells, optionally followed by one placeholder cell that opens a card
 * picker. The dialogs never edit the adapter's cards. Editing, removing or adding a card builds a
 * changed copy of the list and passes it to onCardsChanged. The displayed cards change only
 * through setCards or clear. Cell size comes from the parent width and a span count resource, with
 * a fixed height to width ratio of 256 to 195.
 */
package app.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.tarot.Hand;
import app.tarot.TarotCard;
import app.ui.binding.TarotCardCellBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ui.custom.cards.TarotCardEditView;
import net.weltanex.belotescore.ui.custom.cards.TarotCardSelectionView;
import net.weltanex.tarotscore.R;

public final class TarotCardAdapter extends RecyclerView.Adapter {
   /**
    * Positions 0 to size-1 are cards. Position size is the add cell when showAddButton is true.
    */
   private final List cards = new ArrayList();
   private boolean showAddButton;
   private Function1 onCardsChanged;

   /**
    * Static accessors used by the nested callbacks to reach private state of a given adapter.
    */
   public static final List getCards(TarotCardAdapter adapter) {
      return adapter.cards;
   }

   public static final int computeItemCount(TarotCardAdapter adapter, List cards, boolean showAddButton) {
      return adapter.countItems(cards, showAddButton);
   }

   public static final boolean getShowAddButton(TarotCardAdapter adapter) {
      return adapter.showAddButton;
   }

   private final int countItems(List cards, boolean showAddButton) {
      // Example: 3 cards with the add button give 4 items, and 3 without it.
      return cards.size() + (showAddButton ? 1 : 0);
   }

   /**
    * Binds an edit view to the clicked card and the current list. Confirm replaces the card at
    * position in a copy, delete removes it from a copy, and cancel only dismisses. All three
    * dismiss the dialog, even when no listener is set. position is the one captured at bind time.
    */
   private static final void showEditCardDialog$lambda$0(final Context context, final TarotCard card, final TarotCardAdapter adapter, final int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNull(context);
      // The mask 6 selects the view's own defaults for the attribute set and style arguments in
      // place of the null and 0 passed here.
      TarotCardEditView editView = new TarotCardEditView(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
      final AlertDialog dialog = (new AlertDialog.Builder(context, R.style.Theme_Score_Transparent_AlertDialogStyle)).setView(editView).create();
      Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
      editView.bind(card, adapter.cards, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((TarotCard)value);
            return Unit.INSTANCE;
         }

         public final void invoke(TarotCard it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1 listener = adapter.getOnCardsChanged();
            if (listener != null) {
               List newCards = CollectionsKt.toMutableList((Collection)TarotCardAdapter.getCards(adapter));
               newCards.set(position, it);
               listener.invoke(newCards);
            }

            dialog.dismiss();
         }
      }), (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((TarotCard)value);
            return Unit.INSTANCE;
         }

         public final void invoke(TarotCard it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1 listener = adapter.getOnCardsChanged();
            if (listener != null) {
               List newCards = CollectionsKt.toMutableList((Collection)TarotCardAdapter.getCards(adapter));
               // position is an int, so this removes by index, not by value.
               newCards.remove(position);
               listener.invoke(newCards);
            }

            dialog.dismiss();
         }
      }), (Function0)(new Function0() {
         public Object invoke() {
            dialog.dismiss();
            return Unit.INSTANCE;
         }
      }));
      dialog.show();
   }

   /**
    * Opens a picker over a Hand built from the current cards. setCancelable(false) ignores back
    * presses and outside touches, so in this code the dialog closes only through the chosen-card
    * callback, which dismisses it and appends the card to a copy for the listener.
    */
   private static final void showAddCardDialog$lambda$1(final Context context, final TarotCardAdapter adapter, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNull(context);
      Hand hand = new Hand(adapter.cards);
      TarotCardSelectionView selectionView = (new TarotCardSelectionView.Builder(context, hand)).build();
      final AlertDialog dialog = (new AlertDialog.Builder(context, R.style.Theme_Score_Transparent_AlertDialogStyle)).setView(selectionView).setCancelable(false).create();
      Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
      selectionView.setOnCardChosen((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((TarotCard)value);
            return Unit.INSTANCE;
         }

         public final void invoke(TarotCard tarotCard) {
            Intrinsics.checkNotNullParameter(tarotCard, "tarotCard");
            dialog.dismiss();
            Function1 listener = adapter.getOnCardsChanged();
            if (listener != null) {
               List newCards = CollectionsKt.toMutableList((Collection)TarotCardAdapter.getCards(adapter));
               newCards.add(tarotCard);
               listener.invoke(newCards);
            }

         }
      }));
      dialog.show();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindTarotCard((TarotCardViewHolder)holder, position);
   }

   public void bindTarotCard(TarotCardViewHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Null for any position past the last card, including the add cell.
      final TarotCard card = (TarotCard)CollectionsKt.getOrNull(this.cards, position);
      final Context context = holder.getBinding().getRoot().getContext();
      if (card != null) {
         holder.getBinding().card.setCard(card);
         // Click listeners are set on every bind because a recycled holder may have been the add
         // cell, or another card, before.
         holder.getBinding().card.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
               TarotCardAdapter.showEditCardDialog$lambda$0(context, card, TarotCardAdapter.this, position, view);
            }
         }));
      } else if (position == this.cards.size()) {
         holder.getBinding().card.showPlaceholder();
         holder.getBinding().card.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
               TarotCardAdapter.showAddCardDialog$lambda$1(context, TarotCardAdapter.this, view);
            }
         }));
      }

   }

   /**
    * Nothing is diffed here, so notifyDataSetChanged makes RecyclerView redraw everything.
    */
   public final void clear() {
      this.cards.clear();
      this.showAddButton = false;
      this.notifyDataSetChanged();
   }

   public final Function1 getOnCardsChanged() {
      return this.onCardsChanged;
   }

   public TarotCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Example: a parent 1000 px wide with a 8 px margin gives padding 16 and width 984. With
      // span count 4, each cell is 984/4 = 246 wide and 984*256/(4*195) = 322 high after integer
      // division.
      int spanCount = parent.getResources().getInteger(R.integer.speech_recognition_card_span_count);
      TarotCardCellBinding binding = TarotCardCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      int padding = parent.getResources().getDimensionPixelSize(R.dimen.contextual_small_margin) * 2;
      int width = parent.getWidth() - padding;
      binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(width / spanCount, width * 256 / (spanCount * 195)));
      return new TarotCardViewHolder(binding);
   }

   /**
    * Items match only at the same index and with equal cards; contents match exactly when items
    * do. Example: old [A, B] plus button and new [A, C] plus button. Index 0 matches, index 1
    * changes, and index 2 matches because both sides give null. Moves are never detected, so
    * inserting at the front appears as changes at every later index.
    */
   public final void setCards(final List newCards, final boolean showAddButton) {
      Intrinsics.checkNotNullParameter(newCards, "newCards");
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff((DiffUtil.Callback)(new DiffUtil.Callback() {
         public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return this.areItemsTheSame(oldItemPosition, newItemPosition);
         }

         public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return newItemPosition == oldItemPosition && Intrinsics.areEqual(CollectionsKt.getOrNull(TarotCardAdapter.getCards(TarotCardAdapter.this), oldItemPosition), CollectionsKt.getOrNull(newCards, newItemPosition));
         }

         public int getNewListSize() {
            return TarotCardAdapter.computeItemCount(TarotCardAdapter.this, newCards, showAddButton);
         }

         public int getOldListSize() {
            TarotCardAdapter adapter = TarotCardAdapter.this;
            // cards and showAddButton still hold the old values here, because setCards replaces
            // them only after calculateDiff returns.
            return TarotCardAdapter.computeItemCount(adapter, TarotCardAdapter.getCards(adapter), TarotCardAdapter.getShowAddButton(TarotCardAdapter.this));
         }
      }));
      Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(...)");
      this.cards.clear();
      this.cards.addAll((Collection)newCards);
      diff.dispatchUpdatesTo(this);
      this.showAddButton = showAddButton;
   }

   public final void setOnCardsChanged(Function1 onCardsChanged) {
      this.onCardsChanged = onCardsChanged;
   }

   public TarotCardAdapter() {
   }

   public int getItemCount() {
      return this.countItems(this.cards, this.showAddButton);
   }

   /**
    * Holds the inflated cell binding so the adapter can reach the card view when binding.
    */
   public static final class TarotCardViewHolder extends RecyclerView.ViewHolder {
      private final TarotCardCellBinding binding;

      public TarotCardViewHolder(TarotCardCellBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final TarotCardCellBinding getBinding() {
         return this.binding;
      }
   }
}
