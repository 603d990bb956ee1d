package app.playerlist;

import mvp.BasePresenter;

/**
 * Adds nothing to BasePresenter; it gives player list presenters a shared type.
 */
public abstract class BasePlayerListPresenter extends BasePresenter {
}
