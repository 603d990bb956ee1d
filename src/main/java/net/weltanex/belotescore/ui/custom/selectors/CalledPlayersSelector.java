/*
 * Multi-player selector for called players. Its only addition is getCalledPlayerRule, which
 * returns null in every case. Its constructors chain to MultiPlayersSelector's three-argument
 * constructor.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.form.PromptCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalledPlayersSelector extends MultiPlayersSelector {

    public CalledPlayersSelector(@NotNull Context context) {
        this(context, null);
    }

    public CalledPlayersSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalledPlayersSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public PromptCode getCalledPlayerRule() {
        return null;
    }
}
