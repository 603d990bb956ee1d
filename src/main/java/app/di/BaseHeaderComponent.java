/*
 * Empty abstract presenter base that both header component implementations extend.
 */
package app.di;

import net.weltanex.belotescore.base.BasePresenter;

public abstract class BaseHeaderComponent extends BasePresenter {
}
