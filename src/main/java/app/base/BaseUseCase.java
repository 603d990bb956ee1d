package app.base;

import android.content.res.Resources;

import d8.Scheduler;
import d8.Single;
import d8.SingleObserver;

import l9.Intrinsics;

/**
 * Basis fuer Usecases
 */
public abstract class BaseUseCase {

    private final Resources resources;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public BaseUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        Intrinsics.h(resources, "resources");
        Intrinsics.h(executorThread, "executorThread");
        Intrinsics.h(uiThread, "uiThread");

        this.resources = resources;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    protected final Resources getResources3() {
        return resources;
    }

    protected final Scheduler getExecutorThread() {
        return executorThread;
    }

    protected final Scheduler getUiThread() {
        return uiThread;
    }

    /**
     * Subclasses build the work here; execute and syncRoom apply the schedulers.
     */
    protected abstract Single createObservable(Object parameter);

    /**
     * parameter goes to createObservable unchecked and may be null; only the observer is checked.
     */
    public void execute(Object parameter, SingleObserver disposableObserver) {
        Intrinsics.h(disposableObserver, "disposableObserver");

        final Single observable = createObservable(parameter);
        observable
                .n(uiThread)
                .r(executorThread)
                .s(disposableObserver);
    }
}
