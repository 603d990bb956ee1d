package app.disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Abstract base class for disposables that need
 * a reference (such as Runnables).
 *
 * @param <T> the type of the references contained
 */
abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    /**
     * Constructor allowing subclasses to set things up.
     */
    ReferenceDisposable(T value) {
        // A null value is rejected, so a new instance never starts out disposed.
        super(Objects.requireNonNull(value, "value is null"));
    }

    /**
     * Called with the current, non-null contained value once.
     * @param value the current value, never null
     */
    protected abstract void onDisposed(T value);

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // The plain read skips the write when already disposed; getAndSet hands the value to only
        // one concurrent caller, so onDisposed runs at most once.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }
}
