/*
 * Builds a StateListDrawable from a style. The drawable loaded from the style's resource serves
 * every state, and a mutated copy of it serves the single-state spec. Each one gets its own
 * k7.a_2.c call with a style value and, when style.c() is non-null, a corner radius.
 */
package ui.selector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import k7.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorDrawableFactory {

    private final c7.a_2 style;

    public SelectorDrawableFactory(c7.a_2 style) {
        Intrinsics.checkNotNullParameter(style, "mStyle");
        this.style = style;
    }

    public final StateListDrawable createSelector(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        StateListDrawable selector = new StateListDrawable();
        GradientDrawable drawableNormal = (GradientDrawable) androidx.appcompat.content.res.AppCompatResources.b(ctx, this.style.d());
        Drawable.ConstantState constantStateNormal;
        Drawable copiedDrawable;
        Drawable mutatedDrawable;
        // The copy comes from the constant state and is mutated, so changes to it leave the loaded
        // drawable alone. It is null when that drawable or its constant state is null.
        if (drawableNormal != null && (constantStateNormal = drawableNormal.getConstantState()) != null
                && (copiedDrawable = constantStateNormal.newDrawable()) != null) {
            mutatedDrawable = copiedDrawable.mutate();
        } else {
            mutatedDrawable = null;
        }

        GradientDrawable drawablePressed = (GradientDrawable) mutatedDrawable;
        k7.a_2.c(this.style.a(), ctx, drawableNormal);
        // The copy uses style.b(), or style.a() when b() returns null.
        k7.a_2.c(this.style.b() == null ? this.style.a() : this.style.b(), ctx, drawablePressed);
        b_2 cornerRadius = this.style.c();
        if (cornerRadius != null) {
            if (drawableNormal != null) {
                drawableNormal.setCornerRadius(cornerRadius.a(ctx));
            }

            if (drawablePressed != null) {
                drawablePressed.setCornerRadius(cornerRadius.a(ctx));
            }
        }

        // StateListDrawable uses the first entry that matches, so the WILD_CARD entry, which
        // matches any state, has to be added last.
        selector.addState(new int[]{16842919}, drawablePressed);
        selector.addState(StateSet.WILD_CARD, drawableNormal);
        return selector;
    }
}
