/*
 * A single-player selector for the triple poignee bonus, whose selection limit and title depend on
 * the trump count.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import app.ui.form.PromptCode;

import app.game.Bonus;

import java.util.List;

public final class TriplePoigneeSelector extends SinglePlayersSelector {

    public TriplePoigneeSelector(Context context) {
        this(context, null);
    }

    public TriplePoigneeSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriplePoigneeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the maximum from Bonus.TRIPLE.getTrumpValue(trump), then binds the players under the
     * bonus label for that trump count, with no preselected positions.
     */
    public final void setPlayersForTriple(List players, boolean mandatory, int trump) {
        Bonus triple = Bonus.TRIPLE;
        setMaxSelectionCount(triple.getTrumpValue(trump));
        Resources res = this.getResources();
        bindPlayers(players, triple.getLabel(res, trump), null, mandatory);
    }
    /**
     * Always returns null, so no error is ever reported.
     */
    public PromptCode getTripleError() {
        return null;
    }
}
