package app.disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import f8.CompositeException;

/**
 * A disposable container that can hold onto multiple other Disposables.
 *
 * <p>
 * The {@link CompositeDisposable} maintains a collection of individually
 * disposable resources and allows adding/removing them in a thread-safe fashion
 * as well as disposing them all at once.
 *
 * <p>
 * Calling {@link #add(RoundInput)} on a disposed container
 * will automatically dispose the input disposable.
 */
public final class CompositeDisposable implements RoundInput, DisposableContainer {

    /**
     * The currently held disposables, created on the first add.
     */
    r8.i_2 resources;

    /**
     * Indicates this instance has been disposed.
     */
    volatile boolean disposed;

    /**
     * Adds a Disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the disposable to add, not null
     * @return {@code true} if successful, {@code false} if this container has been disposed
     */
    @Override
    public boolean add(RoundInput disposable) {
        // The unlocked read of the volatile flag skips the monitor once disposed; the second check
        // under the lock stops an add from racing a concurrent dispose.
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    r8.i_2 set = resources;
                    if (set == null) {
                        set = new r8.i_2();
                        resources = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        // Reached only when this container is disposed, so the input is released here, outside the
        // lock, instead of being held.
        disposable.dispose();
        return false;
    }

    /**
     * Removes the given disposable from this container and disposes it if it was held.
     *
     * @param disposable the disposable to remove
     * @return {@code true} if it was removed and disposed
     */
    @Override
    public boolean remove(RoundInput disposable) {
        // Once this container is disposed, c returns false, so nothing is disposed a second time
        // here.
        if (c(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes the given disposable from this container without disposing it.
     *
     * @param disposable the disposable to remove
     * @return {@code true} if it was removed, {@code false} if it was not held or this container has been disposed
     */
    @Override
    public boolean c(RoundInput disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            r8.i_2 set = resources;
            return set != null && set.e(disposable);
        }
    }

    /**
     * Atomically clears the container, then disposes all the previously contained Disposables.
     */
    @Override
    public void dispose() {
        // Same double check as add: only the first caller gets past the locked test.
        if (disposed) {
            return;
        }
        r8.i_2 set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The set is detached under the lock and disposed after it, so dispose callbacks never
            // run while this monitor is held.
            set = resources;
            resources = null;
        }

        e(set);
    }

    /**
     * Disposes every disposable in the given set; a single failure is rethrown,
     * several failures are combined into a CompositeException.
     * @param set the disposables to dispose, null allowed
     */
    void e(r8.i_2 set) {
        if (set == null) {
            return;
        }
        Object[] array = set.b();

        List<Throwable> errors = null;

        // Every entry is disposed even when earlier ones throw, and errors are rethrown only after
        // the loop. Entries that are not RoundInput are skipped.
        for (Object o : array) {
            if (o instanceof RoundInput) {
                try {
                    ((RoundInput)o).dispose();
                } catch (Throwable ex) {
                    f8.b_2.b(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw r8.f_2.f(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
    /**
     * Returns true if the container has been disposed.
     * @return true if the container has been disposed
     */
    public boolean isDisposed() {
        return disposed;
    }
}
