/*
 * Holds one SimpleDateFormat, built once at class load in the default locale, that every caller
 * shares.
 */
package database;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault());

    public static final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }
}
