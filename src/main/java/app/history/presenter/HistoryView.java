/*
 * Callbacks the history presenters invoke with loaded, deleted or created games; getProgressDialog
 * may return null, and the presenters then skip showing loading.
 */
package app.history.presenter;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import app.view.MessageView;

import net.weltanex.belotescore.data.models.Game;

public interface HistoryView extends BaseView {

    void showGames(List<Game> games, boolean isRefresh);

    void onGameDeleted(int gameId);

    void onGameCreated(Game game);

    MessageView getProgressDialog();
}
