package app.disposable;

final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    protected void b(Runnable value) {
        c(value);
    }

    protected void c(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        // After dispose, get() is null, so this prints disposed=true with null.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
