/*
 * A multi-player selector for the simple poignee bonus, whose selection limit depends on the trump
 * count.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import app.ui.form.PromptCode;

import app.game.Bonus;

import java.util.List;

public final class SinglePoigneeSelector extends MultiPlayersSelector {

    public SinglePoigneeSelector(Context context) {
        this(context, null);
    }

    public SinglePoigneeSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePoigneeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * The limit comes from Bonus.SIMPLE.getTrumpValue(trump) and is set before bindPlayers, where
     * MultiPlayersSelector passes it to the button set; no positions are preselected.
     */
    public final void setPlayersForPoignee(List players, boolean mandatory, int trump) {
        Bonus simple = Bonus.SIMPLE;
        setMaxSelectionCount(simple.getTrumpValue(trump));
        Resources res = this.getResources();
        bindPlayers(players, simple.getLabel(res, trump), null, mandatory);
    }

    /**
     * Always returns null, so this selector never reports a form error.
     */
    public PromptCode getPoigneeError() {
        return null;
    }
}
