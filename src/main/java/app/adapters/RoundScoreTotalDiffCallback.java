/*
 * DiffUtil callback for RoundScoreTotal rows. Two positions hold the same item when their ids are
 * equal, and each displayed field is compared to decide whether that item changed. The old and new
 * lists come from ItemListDiffCallback.
 */
package app.adapters;

import app.scores.RoundScoreTotal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoundScoreTotalDiffCallback extends ItemListDiffCallback {
   public RoundScoreTotalDiffCallback(List oldList, List newList) {
      super(oldList, newList);
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
   }

   /**
    * Rebind when any shown field differs: winner, tie, rank, label, validity, score, id, dealer or dead. A
    * missing row compares as all nulls, so it matches only another missing row.
    */
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      RoundScoreTotal oldTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.getOldList(), oldItemPosition);
      RoundScoreTotal newTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.getNewList(), newItemPosition);
      // Scores are boxed and compared with Double.equals, so 0.0 and -0.0 count as different and
      // NaN counts as equal to NaN. The chain stops at the first differing field.
      return Intrinsics.areEqual(oldTotal != null ? Boolean.valueOf(oldTotal.isWinner()) : null, newTotal != null ? Boolean.valueOf(newTotal.isWinner()) : null)
         && Intrinsics.areEqual(oldTotal != null ? Boolean.valueOf(oldTotal.isTied()) : null, newTotal != null ? Boolean.valueOf(newTotal.isTied()) : null)
         && Intrinsics.areEqual(oldTotal != null ? Integer.valueOf(oldTotal.getRank()) : null, newTotal != null ? Integer.valueOf(newTotal.getRank()) : null)
         && Intrinsics.areEqual(oldTotal != null ? oldTotal.getLabel() : null, newTotal != null ? newTotal.getLabel() : null)
         && Intrinsics.areEqual(oldTotal != null ? Boolean.valueOf(oldTotal.isValid()) : null, newTotal != null ? Boolean.valueOf(newTotal.isValid()) : null)
         && Intrinsics.areEqual(oldTotal != null ? Double.valueOf(oldTotal.getScore()) : null, newTotal != null ? Double.valueOf(newTotal.getScore()) : null)
         && Intrinsics.areEqual(oldTotal != null ? oldTotal.getId() : null, newTotal != null ? newTotal.getId() : null)
         && Intrinsics.areEqual(oldTotal != null ? Boolean.valueOf(oldTotal.isDealer()) : null, newTotal != null ? Boolean.valueOf(newTotal.isDealer()) : null)
         && Intrinsics.areEqual(oldTotal != null ? Boolean.valueOf(oldTotal.isDead()) : null, newTotal != null ? Boolean.valueOf(newTotal.isDead()) : null);
   }

   /**
    * Example: two rows with id 3 are the same item even if their scores differ; DiffUtil then asks
    * areContentsTheSame whether to rebind. Two missing positions, or two null ids, both give null
    * and count as the same item.
    */
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      RoundScoreTotal oldTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.getOldList(), oldItemPosition);
      Integer oldId = oldTotal != null ? oldTotal.getId() : null;
      RoundScoreTotal newTotal = (RoundScoreTotal)CollectionsKt.getOrNull(this.getNewList(), newItemPosition);
      return Intrinsics.areEqual(oldId, newTotal != null ? newTotal.getId() : null);
   }
}
