package app.callback;

/**
 * Receives each value of an observed document or query, or the error that ends it.
 */
public interface ValueEmitter<T> {
    void onValue(T value);

    void onError(Throwable e);
}
