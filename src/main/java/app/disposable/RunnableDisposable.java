/*
 * Wraps a Runnable so that disposing runs it; the base class hands the Runnable to onDisposed at
 * most once, then clears it.
 */
package app.disposable;

final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    protected void onDisposed(Runnable value) {
        run(value);
    }

    protected void run(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
