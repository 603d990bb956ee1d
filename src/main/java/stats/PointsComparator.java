/*
 * Orders PlayerStats by descending total by comparing negated totals, so higher scores sort first.
 */
package stats;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PointsComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ComparisonsKt.compareValues(Double.valueOf(-((PlayerStats) obj1).getTotal()), Double.valueOf(-((PlayerStats) obj2).getTotal()));
    }
}
