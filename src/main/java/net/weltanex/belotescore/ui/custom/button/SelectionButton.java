/*
 * A text view that shows one value centred in itself, with extra font padding dropped, and asks to
 * fill its parent in both directions. The shared setup lives in an instance initializer, and the
 * constructors only forward to the base class and check their arguments.
 */
package net.weltanex.belotescore.ui.custom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The {@link SelectionButton} class implements a button intended to present a single value, usually
 * textual (using {@link #setText(CharSequence)} and {@link #setText(int)}).
 */
public final class SelectionButton extends AppCompatTextView {
    {
        // The initializer runs right after the super call in every constructor, so each
        // constructor gets this same setup.
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        // A parent that assigns its own params, as layout inflation into a parent does, replaces
        // these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SelectionButton(@NotNull final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Unlike the three views below, this constructor rejects a null attrs.
     */
    public SelectionButton(@NotNull final Context context, @NotNull final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public SelectionButton(@NotNull final Context context,
            @NotNull final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

}
