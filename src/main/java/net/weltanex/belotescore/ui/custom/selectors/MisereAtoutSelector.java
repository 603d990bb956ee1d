/*
 * Multi-player selector whose only addition is getAtoutSelection, which returns null in every
 * case. Its constructors chain to MultiPlayersSelector's three-argument constructor, with null
 * attributes and style 0 when these are omitted.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.form.PromptCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MisereAtoutSelector extends MultiPlayersSelector {

    public MisereAtoutSelector(@NotNull Context context) {
        this(context, null);
    }

    public MisereAtoutSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MisereAtoutSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public PromptCode getAtoutSelection() {
      return null;
    }

}
