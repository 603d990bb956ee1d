/*
 * Mutable per-seat state of a player: the seat and dummy flag are fixed at construction, while the
 * selected and locked flags can be changed through setters.
 */
package app.tarot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerState {
   private final int seat;
   private boolean isSelected;
   private boolean isLocked;
   private final boolean isDummy;
   private Integer rank;

   public PlayerState(int seat, boolean isSelected, boolean isLocked, boolean isDummy, Integer rank) {
      this.seat = seat;
      this.isSelected = isSelected;
      this.isLocked = isLocked;
      this.isDummy = isDummy;
      this.rank = rank;
   }

   // Applies the default values for the arguments flagged in mask
   public PlayerState(int seat, boolean isSelected, boolean isLocked, boolean isDummy, Integer rank, int mask, DefaultConstructorMarker marker) {
      // Only bits 4, 8 and 16 are read, defaulting isLocked to true, isDummy to false and rank to
      // null; seat and isSelected always come from the arguments.
      this(seat, isSelected, (mask & 4) != 0 ? true : isLocked, (mask & 8) != 0 ? false : isDummy, (mask & 16) != 0 ? null : rank);
   }

   public final int getSeat() {
      return this.seat;
   }

   public final boolean isLocked() {
      return this.isLocked;
   }

   public final void setLocked(boolean isLocked) {
      this.isLocked = isLocked;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }
}
