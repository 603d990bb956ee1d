/*
 * View side that receives a round once the score board presenter has loaded it.
 */
package app.ui.scoreboard;

import net.weltanex.belotescore.data.models.Round;

import net.weltanex.belotescore.base.BaseView;

public interface RoundListener extends BaseView {
    void onRoundLoaded(Round round);
}
