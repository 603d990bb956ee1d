/*
 * Comparator for GamePlayer2 objects that puts the higher total first.
 */
package app.scoring;

import java.util.Comparator;

import game.GamePlayer2;
import kotlin.comparisons.ComparisonsKt;

// orders players by descending total
public final class TotalDescendingComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Negating both totals reverses compareValues' ascending order: totals 120 and 80 become
        // -120 and -80, so 120 sorts first; equal totals compare as 0.
        return ComparisonsKt.compareValues(-((GamePlayer2) first).getTotal(), -((GamePlayer2) second).getTotal());
    }
}
