/*
 * Describes a screen refresh as an UpdateType plus a Pair range. Four shared instances, for INIT,
 * NONE, PLAYER_ADDED and DEALER_UPDATED, are built once when the class loads, each with the empty
 * (0, 0) range. Code outside the class reaches them through the Companion getters, which read them
 * via the access$ methods.
 */
package app.tarot;

import app.game.UpdateType;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshState {
   private final UpdateType refreshType;
   private final Pair range;
   private static final RefreshState INIT;
   private static final RefreshState NONE;
   private static final RefreshState PLAYER_ADDED;
   private static final RefreshState DEALER_UPDATED;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public RefreshState(UpdateType refreshType, Pair range) {
      // Both arguments must be non-null; the mask constructor below supplies a range so callers
      // may pass null for it there.
      Intrinsics.checkNotNullParameter(refreshType, "eRefreshType");
      Intrinsics.checkNotNullParameter(range, "range");
      this.refreshType = refreshType;
      this.range = range;
   }

   // An empty range (0, 0) is used when flagged in mask
   public RefreshState(UpdateType refreshType, Pair range, int mask, DefaultConstructorMarker marker) {
      this(refreshType, (mask & 2) != 0 ? new Pair(Integer.valueOf(0), Integer.valueOf(0)) : range);
   }

   static {
      // Mask 2 replaces the null range with a fresh Pair(0, 0), so none of these shared instances
      // holds a null range.
      INIT = new RefreshState(UpdateType.INIT, (Pair)null, 2, (DefaultConstructorMarker)null);
      NONE = new RefreshState(UpdateType.NONE, (Pair)null, 2, (DefaultConstructorMarker)null);
      PLAYER_ADDED = new RefreshState(UpdateType.PLAYER_ADDED, (Pair)null, 2, (DefaultConstructorMarker)null);
      DEALER_UPDATED = new RefreshState(UpdateType.DEALER_UPDATED, (Pair)null, 2, (DefaultConstructorMarker)null);
   }

   public static final RefreshState access$getDEALER_UPDATED$cp() {
      return DEALER_UPDATED;
   }

   public static final RefreshState access$getINIT$cp() {
      return INIT;
   }

   public static final RefreshState access$getNONE$cp() {
      return NONE;
   }

   public static final RefreshState access$getPLAYER_ADDED$cp() {
      return PLAYER_ADDED;
   }

   public final UpdateType getRefreshType() {
      return this.refreshType;
   }

   /**
    * Each getter returns the same shared instance on every call, so a returned value can be
    * compared against them by reference.
    */
   public static final class Companion {
      public final RefreshState getInit() {
         return RefreshState.access$getINIT$cp();
      }

      public final RefreshState getNone() {
         return RefreshState.access$getNONE$cp();
      }

      public final RefreshState getPlayerAdded() {
         return RefreshState.access$getPLAYER_ADDED$cp();
      }

      public final RefreshState getDealerUpdated() {
         return RefreshState.access$getDEALER_UPDATED$cp();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
