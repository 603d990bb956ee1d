/*
 * Shows one penalty number inside a frame whose layout is inflated from PenaltyCellBinding during
 * construction. setPenalty writes the number as text and colors it with the status color that
 * ContextUtilsKt.getStatusColor picks for that value and this view's context.
 */
package net.weltanex.belotescore.ui.custom.penalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PenaltyCellBinding;
import app.util2.ContextUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PenaltyCell extends FrameLayout {
    private final PenaltyCellBinding binding;

    public PenaltyCell(@NotNull Context context) {
        this(context, null);
    }

    public PenaltyCell(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenaltyCell(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated layout to the cell, so penaltyValue
        // exists before any setPenalty call.
        PenaltyCellBinding binding = PenaltyCellBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
    }

    public final void setPenalty(int penalty) {
        binding.penaltyValue.setText(String.valueOf(penalty));
        @NotNull TextView valueView = binding.penaltyValue;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The color is worked out again on every call, so a cell given a new value also gets the
        // color for that value.
        valueView.setTextColor(ContextUtilsKt.getStatusColor(penalty, context));
    }
}
