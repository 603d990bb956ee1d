/*
 * Shows RoundScoreTotal rows in TeamScoreHolder cells built from TarotPlayerCellBinding. A shared
 * column width, roundScoreWidth, is handed to each holder when it is created. The same width is
 * also returned as the view type. setRoundScoreTotals diffs the new list against the current one
 * with RoundScoreTotalDiffCallback before swapping contents and dispatching updates. getItemId
 * uses each row's id, with the position as fallback.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.scores.RoundScoreTotal;
import app.ui.binding.TarotPlayerCellBinding;
import app.ui.gameviews.TeamScoreHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoundScoreTotalAdapter extends RecyclerView.Adapter {
   private final List roundScoreTotals = new ArrayList();
   /**
    * Starts at 0 until setRoundScoreWidth or updateRoundScoreWidth stores a value.
    */
   private int roundScoreWidth;

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindRoundScoreTotal((TeamScoreHolder)holder, position);
   }

   public void bindRoundScoreTotal(TeamScoreHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      RoundScoreTotal roundScoreTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.roundScoreTotals, position);
      if (roundScoreTotal != null) {
         holder.bind(roundScoreTotal, position);
      }

   }

   public final int getRoundScoreWidth() {
      return this.roundScoreWidth;
   }

   public TeamScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      TarotPlayerCellBinding binding = TarotPlayerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      // The holder keeps the width current at creation; it does not see later changes to this
      // field.
      return new TeamScoreHolder(binding, this.roundScoreWidth);
   }

   public final void setRoundScoreTotals(List newRoundScoreTotals) {
      Intrinsics.checkNotNullParameter(newRoundScoreTotals, "newRoundScoreTotals");
      // calculateDiff runs synchronously, so it compares against the old contents before they are
      // replaced below.
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new RoundScoreTotalDiffCallback(this.roundScoreTotals, newRoundScoreTotals));
      Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(...)");
      this.roundScoreTotals.clear();
      this.roundScoreTotals.addAll((Collection)newRoundScoreTotals);
      diff.dispatchUpdatesTo(this);
   }

   public final void setRoundScoreWidth(int roundScoreWidth) {
      this.roundScoreWidth = roundScoreWidth;
   }

   /**
    * Example: with width 120, updateRoundScoreWidth(120) changes nothing and returns false, while
    * updateRoundScoreWidth(140) stores 140 and returns true. No notify call is made, so a true
    * result is the caller's cue that existing rows were built with the old width.
    */
   public final boolean updateRoundScoreWidth(int width) {
      boolean updated = false;
      if (this.roundScoreWidth != width) {
         this.roundScoreWidth = width;
         updated = true;
      }

      return updated;
   }

   public RoundScoreTotalAdapter() {
   }

   public int getItemCount() {
      return this.roundScoreTotals.size();
   }

   public long getItemId(int position) {
      RoundScoreTotal roundScoreTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.roundScoreTotals, position);
      return roundScoreTotal != null ? (long)roundScoreTotal.getId() : (long)position;
   }

   /**
    * RecyclerView keeps a separate recycled pool per view type. After a width change, no holder
    * built for the old width matches, and onCreateViewHolder builds new ones with the current
    * width.
    */
   public int getItemViewType(int position) {
      return this.roundScoreWidth;
   }
}
