/*
 * Abstract base, with no members of its own, that PlayerListPresenter extends.
 */
package app.playerlist;

import net.weltanex.belotescore.base.BasePresenter;

public abstract class BasePlayerListPresenter extends BasePresenter {
}
