/*
 * Number of oudlers held, zero to three, each with a point threshold and a name resource. A static
 * block indexes the constants by count so that Lookup.fromCount can turn a stored count back into
 * a constant. Thresholds fall as the count rises, from 56 with none to 36 with three.
 */
package app.game;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

public enum Oudler implements Serializable {
    NO_OUDLERS(56.0, 0,R.string.no_oudlers),
    ONE_OUDLER(51.0, 1,R.string.one_oudler),
    TWO_OUDLERS(41.0, 2,R.string.two_oudler),
    THREE_OUDLERS(36.0, 3,R.string.three_oudler)
    ;
    private static final EnumEntries<Oudler> entries = EnumEntriesKt.enumEntries(Oudler.values());
    public static final Oudler.Lookup lookup = new Oudler.Lookup();

    /**
     * Keys are boxed Integers. fromCount autoboxes its int argument before the lookup.
     */
    private static final Map<Integer, Oudler> byCount;

    static {
        Oudler[] oudlers = values();
        Map<Integer, Oudler> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(oudlers.length), 16));
        for (Oudler oudler : oudlers) {
            map.put(oudler.count, oudler);
        }
        byCount = map;
    }

    @NonNull
    public static final Map<Integer, Oudler> getByCount() {
        return byCount;
    }

    private final double points;

    public final double getPoints() {
        return points;
    }

    private final int count;
    private final int nameRes;

    Oudler(double points, @IntRange(from=0, to=3)  int count, @StringRes int nameRes) {
        this.points = points;
        this.count = count;
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public final int getCount() {
        return count;
    }

    public static final class Lookup {

        private Lookup() {
        }
        /**
         * Returns null for any count outside 0 to 3, for example fromCount(4).
         */
        public final Oudler fromCount(int count) {
            return getByCount().get(count);
        }
    }
}
