/*
 * A management presenter that adds nothing to BasePresenter's view and lifecycle handling.
 */
package management;

import net.weltanex.belotescore.base.BasePresenter;

public final class ManagementPresenterImpl extends BasePresenter implements ManagementPresenter {
}
