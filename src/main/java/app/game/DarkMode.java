/*
 * Maps stored dark-mode codes to AppCompatDelegate night-mode constants. A static block indexes
 * the three modes by code, and Lookup.fromCode resolves a stored string, falling back to SYSTEM
 * for any unknown code.
 */
package app.game;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

public enum DarkMode {
    SYSTEM("SYSTEM", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    ON("ON",AppCompatDelegate.MODE_NIGHT_YES),
    OFF("OFF",AppCompatDelegate.MODE_NIGHT_NO);

    private static final EnumEntries<DarkMode> entries = EnumEntriesKt.enumEntries(DarkMode.values());

    public static final DarkMode.Lookup lookup = new DarkMode.Lookup();

    private static final Map<String, DarkMode> byCode;

    static {
        DarkMode[] modes = values();
        // Capacity comes from Kotlin's mapCapacity and is raised to at least 16, as in the other
        // code-indexed enums.
        Map<String, DarkMode> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(modes.length), 16));
        for (DarkMode mode : modes) {
            map.put(mode.code, mode);
        }
        byCode = map;
    }

    @NonNull
    public static final Map<String, DarkMode> getByCode() {
        return byCode;
    }

    private final String code;
    private final int value;

    DarkMode(String code, int value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return code;
    }

    public final int getValue() {
        // The AppCompatDelegate night-mode constant for this mode.
        return value;
    }

    public static final class Lookup {

        private Lookup() {
        }

        @NonNull
        public final DarkMode fromCode(@NonNull String code) {
            DarkMode mode = getByCode().get(code);
            // Unknown or mistyped codes, such as "on" in lower case, map to SYSTEM instead of
            // null, so this method never returns null.
            return mode == null ? DarkMode.SYSTEM : mode;
        }

    }
}
