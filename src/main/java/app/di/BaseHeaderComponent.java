package app.di;

import ra.BasePresenter;

/**
 * Adds nothing to BasePresenter; both header component implementations extend it.
 */
public abstract class BaseHeaderComponent extends BasePresenter {
}
