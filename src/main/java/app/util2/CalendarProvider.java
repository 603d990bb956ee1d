package app.util2;

import java.util.Calendar;

/**
 * Calendars for the time filters of the statistics.
 */
public abstract class CalendarProvider {

    /**
     * Returns a new calendar set to the start (midnight, local time) of the current day.
     */
    public static final Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
