/*
 * Orders Player objects by ascending name, a null name first; findPlayersByNames sorts its final
 * five with it.
 */
package database;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.weltanex.belotescore.data.models.Player;

public final class PlayerNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Player) first).getPlayerName(), ((Player) second).getPlayerName());
    }
}
