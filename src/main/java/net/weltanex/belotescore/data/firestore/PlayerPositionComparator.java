/*
 * Orders FSGamePlayer entries by ascending position. FSGame uses it to set the player column
 * order; any other element type fails the cast.
 */
package net.weltanex.belotescore.data.firestore;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PlayerPositionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((FSGamePlayer) obj).getPosition()), Integer.valueOf(((FSGamePlayer) obj2).getPosition()));
    }
}
