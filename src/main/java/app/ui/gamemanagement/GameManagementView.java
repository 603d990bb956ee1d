/*
 * Presenter interface that adds nothing to PresenterBase.
 */
package app.ui.gamemanagement;

import net.weltanex.belotescore.base.PresenterBase;

public interface GameManagementView extends PresenterBase {

}
