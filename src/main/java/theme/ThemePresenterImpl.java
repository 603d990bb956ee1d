/*
 * Theme presenter with no members beyond what BasePresenter supplies.
 */
package theme;

import net.weltanex.belotescore.base.BasePresenter;

public final class ThemePresenterImpl extends BasePresenter implements ThemePresenterContract {
}
