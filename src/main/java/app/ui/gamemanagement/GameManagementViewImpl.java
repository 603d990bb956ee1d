/*
 * Presenter with no behavior beyond BasePresenter, implementing GameManagementView.
 */
package app.ui.gamemanagement;

import net.weltanex.belotescore.base.BasePresenter;

public final class GameManagementViewImpl extends BasePresenter implements GameManagementView {
    public GameManagementViewImpl() {
    }
}
