/*
 * Gives a floating action button a coordinator-layout behavior that keeps all of the Material base
 * behavior except the inset dodge rectangle, which it never fills in.
 */
package net.weltanex.belotescore.ui.custom.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyFabBehavior extends FloatingActionButton.Behavior {
    public MyFabBehavior(@NotNull Context context) {
        // Mask 2 marks attrs as defaulted, so this resolves to the two-argument constructor with
        // null attrs.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MyFabBehavior(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies the default value of each argument flagged in mask.
    public MyFabBehavior(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 stands for attrs: mask 2 passes null whatever attrs holds, and mask 0 passes attrs
        // through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public boolean getInsetDodgeRect(@NotNull CoordinatorLayout parent,
                                     @NotNull FloatingActionButton child,
                                     @NotNull Rect rect) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Returning false leaves rect unused, so CoordinatorLayout falls back to its own default
        // rectangle for the button instead of the base behavior's rectangle.
        return false;
    }
}
