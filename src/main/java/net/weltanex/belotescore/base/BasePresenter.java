/*
 * Keeps the view given to create until destroy clears it. start calls the onStart hook, and
 * resume, deactivate and stop do nothing unless a subclass overrides them.
 */
package net.weltanex.belotescore.base;

/**
 * Holds the attached view between create and destroy; getView returns null when none is attached.
 */
public abstract class BasePresenter<V> implements PresenterBase {
    private BaseView view;

    public V getView() {
        return (V) view;
    }

    public final V currentView() {
        return getView();
    }

    public void attachView(BaseView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    @Override
    public void create(Object view) {
        // The object passed to create must be a BaseView; anything else throws ClassCastException.
        attachView((BaseView) view);
    }

    @Override
    public void start() {
        onStart();
    }

    public void onStart() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        detachView();
    }
}
