/*
 * Spinner of penalty values. populateValues builds a list of 0 followed by fifty negative steps
 * and gives it to a PenaltyCellAdapter. getValue and setValue then convert between a penalty value
 * and the selected position through that adapter's array. Until populateValues has run there is no
 * adapter, so getValue returns 0.
 */
package net.weltanex.belotescore.ui.custom.penalty;

import app.adapters.PenaltyCellAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PenaltySpinner extends AppCompatSpinner {
    private PenaltyCellAdapter adapter;

    public PenaltySpinner(@NotNull Context context) {
        this(context, null);
    }

    public PenaltySpinner(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenaltySpinner(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public final void populateValues(int teamsCount) {
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Index 0 holds 0, the no-penalty entry, so the penalties themselves fill positions 1 to
        // 50 of the final array.
        int[] baseValues = {0};
        int[] penalties = new int[50];

        // 50 steps of -10, scaled by (teamsCount - 1)
        for(int i = 0; i < 50; ++i) {
            // With teamsCount 3 the step is -20, so index 0 of penalties gets -20 and index 49
            // gets -1000. With teamsCount 1 every entry is 0.
            penalties[i] = (i + 1) * -10 * (teamsCount - 1);
        }

        int[] values = ArraysKt.plus(baseValues, penalties);
        this.adapter = new PenaltyCellAdapter(context, values);
        this.setAdapter(this.adapter);
    }

    public final int getValue() {
        @Nullable int[] adapterValues;
        if (this.adapter != null) {
            adapterValues = this.adapter.getValues();
        } else {
           adapterValues = null;
        }

        int[] values = adapterValues;
        // Reads the adapter's array at the spinner's selected position, so the result depends on
        // populateValues and the selection using the same ordering.
        return values != null ? values[this.getSelectedItemPosition()] : 0;
    }

    public final void setValue(int value) {
        PenaltyCellAdapter currentAdapter = this.adapter;
        int foundIndex;
        if (currentAdapter != null) {
            @Nullable int[] values = currentAdapter.getValues();
            if (values != null) {
               // indexOf returns the first match. With teamsCount 1, where every entry is 0, a
               // value of 0 therefore selects position 0.
               foundIndex = ArraysKt.indexOf(values, value);
            } else {
                foundIndex = 1;
            }
        } else {
            foundIndex = 1;
        }

        int position = foundIndex;
        // A value not in the list (-1) leaves the current selection unchanged; 0 selects the
        // "no penalty" entry at index 0.
        if (position >= 0) {
            this.setSelection(position);
        }
    }
}
