/*
 * Immutable filter pairing a non-null TimeRange with optional start and end Long bounds, either of
 * which may be null.
 */
package app.tarot;

import app.game.TimeRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeFilter {
   private final TimeRange timeRange;
   private final Long start;
   private final Long end;

   public TimeRangeFilter(TimeRange timeRange, Long start, Long end) {
      Intrinsics.checkNotNullParameter(timeRange, "timeRange");
      this.timeRange = timeRange;
      this.start = start;
      this.end = end;
   }

   // Uses null for the bounds flagged in mask
   public TimeRangeFilter(TimeRange timeRange, Long start, Long end, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is not read; mask 6 gives a filter with both bounds null, and mask 2 keeps only the
      // end.
      this(timeRange, (mask & 2) != 0 ? null : start, (mask & 4) != 0 ? null : end);
   }

   public final Long getStart() {
      return this.start;
   }

   public final TimeRange getTimeRange() {
      return this.timeRange;
   }

   public final Long getEnd() {
      return this.end;
   }
}
