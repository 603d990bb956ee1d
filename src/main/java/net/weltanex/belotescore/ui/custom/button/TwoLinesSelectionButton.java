package net.weltanex.belotescore.ui.custom.button;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TwoLinesSelectionButtonBinding;

import app.util2.TextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The {@link TwoLinesSelectionButton} class implements a button intended to present two
 * values, usually textual, one on each line (set using {@link #setLines(Spanned, Spanned)}).
 */
public final class TwoLinesSelectionButton extends LinearLayoutCompat {
    private final TwoLinesSelectionButtonBinding binding;

    public TwoLinesSelectionButton(@NotNull final Context context) {
        // Mask 6 selects the defaults for attrs and defStyleAttr, giving null and 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TwoLinesSelectionButton(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        // Mask 4 keeps attrs and selects only the default defStyleAttr of 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TwoLinesSelectionButton(@NotNull final Context context,
                                   @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the parent attaches the inflated line views directly to this layout.
        TwoLinesSelectionButtonBinding twoLinesSelectionButtonBinding =
                TwoLinesSelectionButtonBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(twoLinesSelectionButtonBinding,
                "inflate(...)");
        binding = twoLinesSelectionButtonBinding;
        // Vertical orientation stacks line1 above line2.
        setOrientation(LinearLayoutCompat.VERTICAL);
        // This is only a default. Layout params supplied by a parent when it adds the view replace
        // it.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Applies the default value of each argument flagged in mask.
    public TwoLinesSelectionButton(Context context, AttributeSet attrs, int defStyleAttr,
                                   int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Sets the first and second texts. A null line is hidden.
     *
     * @param line1 The first line.
     * @param line2 The second line.
     */
    public void setLines(final Spanned line1, final Spanned line2) {
        // A null line gets empty text as well as GONE, so its old text is not kept and it takes no
        // space.
        binding.line1.setText(line1 != null ? line1 : TextKt.toSpanned(""));
        binding.line1.setVisibility(line1 != null ? VISIBLE : GONE);
        binding.line2.setText(line2 != null ? line2 : TextKt.toSpanned(""));
        binding.line2.setVisibility(line2 != null ? VISIBLE : GONE);
        // Remeasures the second line after its text or visibility may have changed.
        binding.line2.requestLayout();
    }
}
