package app.ui.gamemanagement;

import app.mvp.PresenterBase;

/**
 * Adds nothing beyond PresenterBase.
 */
public interface GameManagementView extends PresenterBase {

}
