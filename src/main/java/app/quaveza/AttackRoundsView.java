/*
 * Callback through which the presenter delivers loaded relative scores to the view.
 */
package app.quaveza;

import stats.OudlerContractStats;
import net.weltanex.belotescore.base.BaseView;

public interface AttackRoundsView extends BaseView {
    void onRelativeScoresLoaded(OudlerContractStats relativeScores);
}
