package management;

import net.weltanex.belotescore.base.PresenterBase;

/**
 * Presenter type bound by AppModule2.provideManagementPresenter and injected by the component.
 */
public interface ManagementPresenter extends PresenterBase {
}
