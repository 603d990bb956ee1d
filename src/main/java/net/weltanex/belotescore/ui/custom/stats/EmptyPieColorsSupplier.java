/*
 * A zero-argument Kotlin function that returns a one-element list holding the disabled-surface
 * colour resolved from the given context. It is used as the lazy source of colours for empty pies.
 */
package net.weltanex.belotescore.ui.custom.stats;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.tarotscore.R;

final class EmptyPieColorsSupplier extends Lambda<List<Integer>> implements Function0<List<Integer>> {

    EmptyPieColorsSupplier(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public List<Integer> invoke() {
        // A single colour matches the single placeholder slice that updatePie draws when both
        // counts are zero.
        return Collections.singletonList(ContextCompat.getColor(
                context, R.color.colorDisabledOnSurfaceVariant));
    }

    final Context context;
}
