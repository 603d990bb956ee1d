/*
 * Orders GamePlayer objects by ascending position through compareValues, which puts a null
 * position before any non-null one; getRoundScores sorts with it.
 */
package database;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayerOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((GamePlayer) first).getPosition(), ((GamePlayer) second).getPosition());
    }
}
