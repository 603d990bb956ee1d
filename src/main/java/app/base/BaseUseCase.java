/*
 * Base for use cases that take an argument. A subclass builds a Single from that argument, and
 * execute subscribes to it on the executor scheduler and delivers the result on the UI scheduler.
 * The constructor rejects null for all three values, which stay fixed and reach subclasses through
 * the protected getters.
 */
package app.base;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Basis fuer Usecases
 */
public abstract class BaseUseCase {

    private final Resources resources;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public BaseUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");

        this.resources = resources;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    protected final Resources getResources() {
        return resources;
    }

    protected final Scheduler getExecutorThread() {
        return executorThread;
    }

    protected final Scheduler getUiThread() {
        return uiThread;
    }

    /**
     * The parameter may be null; execute passes it on without a check.
     */
    protected abstract Single createObservable(Object parameter);

    public void execute(Object parameter, SingleObserver disposableObserver) {
        Intrinsics.checkNotNullParameter(disposableObserver, "disposableObserver");

        final Single observable = createObservable(parameter);
        // subscribeOn moves the subscription to executorThread wherever it sits in the chain,
        // while observeOn switches only later emissions to uiThread; the Disposable from
        // subscribeWith is not kept.
        observable
                .observeOn(uiThread)
                .subscribeOn(executorThread)
                .subscribeWith(disposableObserver);
    }
}
