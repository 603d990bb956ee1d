/*
 * Multi-player selector for dead players. Its shorter constructors pass a minimum selection count
 * of 0, a maximum of Integer.MAX_VALUE and an extra selection count of 0 to the six-argument
 * MultiPlayersSelector constructor.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeadPlayersSelector extends MultiPlayersSelector {
    public DeadPlayersSelector(@NotNull Context context) {
        this(context, null);
    }

    public DeadPlayersSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeadPlayersSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, Integer.MAX_VALUE, 0);
    }

    /**
     * Callers that need other limits use this constructor, and the three counts go to the
     * superclass unchanged.
     */
    public DeadPlayersSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int minSelectionCount, int maxSelectionCount, int extraSelectionCount) {
        super(context, attrs, defStyleAttr, minSelectionCount, maxSelectionCount, extraSelectionCount);
    }
}
