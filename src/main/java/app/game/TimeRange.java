/*
 * Named time windows, each of which builds a TimeRangeFilter through its own computeRange
 * override. Each override passes the constant itself plus a start and an end in epoch
 * milliseconds. The rolling windows end at the current clock time and reach back a fixed span.
 * TODAY starts at the CalendarProvider time, and ALL_TIME and CUSTOM leave both bounds null.
 */
package app.game;

import app.tarot.TimeRangeFilter;
import app.util2.CalendarProvider;
import net.weltanex.tarotscore.R;

public enum TimeRange {
    TODAY(R.string.today) {
        @Override
        public TimeRangeFilter computeRange() {
            // The window runs one day forward from the calendar's time; a calendar value of 0
            // gives bounds 0 and 86400000.
            long today = CalendarProvider.getCalendar().getTimeInMillis();
            return new TimeRangeFilter(this, today, today + ONE_DAY_IN_MILLIS);
        }
    },
    LAST_24_HOURS(R.string.last_24_hours) {
        @Override
        public TimeRangeFilter computeRange() {
            long now = System.currentTimeMillis();
            return new TimeRangeFilter(this, now - ONE_DAY_IN_MILLIS, now);
        }
    },

    LAST_7_DAYS(R.string.last_7_days) {
        @Override
        public TimeRangeFilter computeRange() {
            long now = System.currentTimeMillis();
            return new TimeRangeFilter(this, now - ONE_WEEK_IN_MILLIS, now);
        }
    },

    LAST_28_DAYS(R.string.last_28_days) {
        @Override
        public TimeRangeFilter computeRange() {
            long now = System.currentTimeMillis();
            return new TimeRangeFilter(this, now - FOUR_WEEKS_IN_MILLIS, now);
        }
    },

    ALL_TIME(R.string.all_time) {
        @Override
        public TimeRangeFilter computeRange() {
            return new TimeRangeFilter(this, null, null);
        }
    },

    CUSTOM(R.string.custom_time_range) {
        @Override
        public TimeRangeFilter computeRange() {
            // Both bounds stay null here, because this constant supplies no dates of its own.
            return new TimeRangeFilter(this, null, null);
        }
    },


    ;

    /**
     * Each span is a fixed multiple of one day, with no calendar or time-zone adjustment: 7 days
     * is 604800000 and 28 days is 2419200000 milliseconds.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000L;
    private static final long ONE_WEEK_IN_MILLIS = 604800000L;
    private static final long FOUR_WEEKS_IN_MILLIS = 2419200000L;

    private final int labelRes;

    TimeRange(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public abstract TimeRangeFilter computeRange();
}
