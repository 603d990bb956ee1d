/*
 * Adapter of player name input cells, built on PlayerSelectionAdapter with no drag listener of its
 * own. Each cell is a TarotPlayerNameViewHolder. It receives this adapter, the inherited change
 * and selection listeners, and the onNextFocus callback. getNamesExcluding collects the names
 * entered in every other cell. getItemId reports each input's getPosition rather than its index in
 * the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.dragdrop.DragStartListener;
import app.ui.binding.TarotPlayerInputCellBinding;
import app.ui.gameviews.TarotPlayerNameViewHolder;
import ui.selection.GamePlayerInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerNameFieldView extends PlayerSelectionAdapter {
   private final Function1 onNextFocus;

   public PlayerNameFieldView(Context context, Function1 onNextFocus) {
      // The mask 2 asks the superclass constructor to use its default for the drag listener
      // argument, so the null passed here is not what it stores.
      super(context, (DragStartListener)null, 2, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onNextFocus, "onNextFocus");
      this.onNextFocus = onNextFocus;
   }

   /**
    * Example: names A, B, null, D with index 1 give [A, D]. B is skipped by position and the null
    * name is dropped. An index outside the list excludes nothing, and a null input list gives an
    * empty list.
    */
   public final List getNamesExcluding(int index) {
      List playerInputs = this.getPlayerInputs();
      List names;
      if (playerInputs != null) {
         ArrayList otherInputs = new ArrayList();
         int position = 0;

         for(Object input : playerInputs) {
            int nextPosition = position + 1;
            // Guards against the counter wrapping past Int.MAX_VALUE; throwIndexOverflow throws
            // instead of continuing with a negative index.
            if (position < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            if (position != index) {
               otherInputs.add(input);
            }

            position = nextPosition;
         }

         names = new ArrayList();
         Iterator iterator = otherInputs.iterator();

         while(iterator.hasNext()) {
            String name = ((GamePlayerInput)iterator.next()).getGamePlayer().getName();
            if (name != null) {
               names.add(name);
            }
         }
      } else {
         names = CollectionsKt.emptyList();
      }

      return names;
   }

   public TarotPlayerNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      TarotPlayerInputCellBinding binding = TarotPlayerInputCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new TarotPlayerNameViewHolder(binding, this, this.getChangeListener(), this.getPlayerSelectionListener(), this.onNextFocus);
   }

   /**
    * Falls back to the list index when there are no inputs or the position lies outside them.
    */
   public long getItemId(int position) {
      List playerInputs = this.getPlayerInputs();
      int itemId = position;
      if (playerInputs != null) {
         GamePlayerInput input = (GamePlayerInput)CollectionsKt.getOrNull(playerInputs, position);
         if (input != null) {
            itemId = input.getPosition();
         }
      }

      return (long)itemId;
   }
}
