/*
 * Outcomes of ScoredHand validation, each carrying the string resource id of its message, read
 * through getMessageRes.
 */
package app.tarot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import net.weltanex.tarotscore.R;

public enum ValidationResult {
   GOOD(R.string.empty),
   CARD_COUNT_ERROR(R.string.card_count_error),
   OUDLER_DUPLICATES_ERROR(R.string.oudler_duplicates_error);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int messageRes;

   ValidationResult(int messageRes) {
      this.messageRes = messageRes;
   }

   public final int getMessageRes() {
      return this.messageRes;
   }
}
