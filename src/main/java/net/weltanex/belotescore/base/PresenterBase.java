package net.weltanex.belotescore.base;

/**
 * Lifecycle calls that the base activities and fragments forward to their presenter.
 */
public interface PresenterBase {
    void create(Object view);

    void start();

    void resume();

    void deactivate();

    void stop();

    void destroy();
}
