/*
 * Orders product details by ascending SKU id; with compareValues, a null id sorts before any
 * non-null one.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.billing.model.ProductDetails;

public final class SkuComparator implements Comparator<ProductDetails> {

    @Override
    public final int compare(ProductDetails first, ProductDetails second) {
        return ComparisonsKt.compareValues(
            first.getSkuId(),
            second.getSkuId()
        );
    }

}
