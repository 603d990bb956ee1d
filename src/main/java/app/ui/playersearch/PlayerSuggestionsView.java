/*
 * View contract that receives player suggestions along with the id of their request.
 */
package app.ui.playersearch;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;

public interface PlayerSuggestionsView extends BaseView {
    void showPlayerSuggestions(final int resultId, final List players);
}
