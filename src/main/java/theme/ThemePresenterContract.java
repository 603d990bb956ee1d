package theme;

import net.weltanex.belotescore.base.PresenterBase;

/**
 * Presenter type bound by AppModule2.provideThemePresenter.
 */
public interface ThemePresenterContract extends PresenterBase {
}
