package app.disposable;

import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Utility class to help create disposables by wrapping
 * other types.
 */
public abstract class Disposables {

    /**
     * Returns the shared, already disposed instance.
     * @return the shared, already disposed instance
     */
    public static Disposable disposed() {
        // Always returns the same instance, so no object is allocated per call.
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Construct a Disposable by wrapping a Runnable that is
     * executed exactly once when the Disposable is disposed.
     * @param run the Runnable to wrap, not null
     * @return the disposable wrapping the runnable
     * @throws NullPointerException if run is null
     */
    public static Disposable fromRunnable(Runnable run) {
        // The runnable runs at most once, on the first dispose call.
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
