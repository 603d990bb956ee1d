/*
 * A single-player selector for the taker that reports an error only when a taker is required and
 * none is chosen.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.form.FormPrompts;
import app.ui.form.PromptCode;

public final class TakerSelector extends SinglePlayersSelector {

    public TakerSelector(Context context) {
        this(context, null);
    }

    public TakerSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TakerSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Returns the taker prompt when the mandatory flag is set and getSelectedPlayer finds no
     * selected player; otherwise it returns null.
     */
    public PromptCode getTakerError() {
        return getMandatory() && getSelectedPlayer() == null ? FormPrompts.getTakerPrompt() : null;
    }
}
