/*
 * Orders option labels by ascending index, so a button's options are sorted before being
 * renumbered.
 */
package selection;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class IndexComparator implements Comparator<OptionLabel> {
    @Override
    public int compare(OptionLabel a, OptionLabel b) {
        return ComparisonsKt.compareValues(a.getIndex(), b.getIndex());
    }
}
