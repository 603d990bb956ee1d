/*
 * Orders RoundScoreDisplay rows by ascending player id only. Rows with equal ids compare as equal,
 * so a stable sort such as Kotlin's sortedWith keeps their existing order.
 */
package net.weltanex.belotescore.data.firestore;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;

public final class RoundScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Long.valueOf(((RoundScoreDisplay) obj).getPlayerId()), Long.valueOf(((RoundScoreDisplay) obj2).getPlayerId()));
    }
}
