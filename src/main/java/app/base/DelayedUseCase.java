/*
 * Base for use cases without arguments whose Single result can be held back by a delay before it
 * reaches the observer. executeDelayed subscribes on the executor scheduler, delivers on the UI
 * scheduler and returns the observer it was given. The static overload forces a zero delay through
 * a bit mask and rejects a non-null marker.
 */
package app.base;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Usecase, der optional verzoegert ausgefuehrt wird.
 */
public abstract class DelayedUseCase {

    private final Resources resources;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public DelayedUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");

        this.resources = resources;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    /**
     * Called once for each executeDelayed call.
     */
    protected abstract Single createObservable();

    protected final Resources getResources() {
        return resources;
    }

    /**
     * delay is in milliseconds. The presenters here always end up with 0. The result is the object
     * that subscription returns, cast to DisposableSingleObserver.
     */
    public final DisposableSingleObserver executeDelayed(DisposableSingleObserver disposableObserver, long delay) {
        Intrinsics.checkNotNullParameter(disposableObserver, "disposableObserver");

        final Single observable = createObservable();
        // Single.delay without a scheduler waits on RxJava's computation scheduler; observeOn then
        // moves the delayed result to uiThread.
        final SingleObserver disposed = observable
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(executorThread)
                .observeOn(uiThread)
                .subscribeWith(disposableObserver);

        Intrinsics.checkNotNullExpressionValue(disposed, "subscribeWith(...)");

        return (DisposableSingleObserver) disposed;
    }

    public static DisposableSingleObserver executeDelayed(DelayedUseCase delayedUseCase, DisposableSingleObserver disposableObserver, long delay, int mask, Object defaultMarker) {
        if (defaultMarker != null) {
            // Any non-null marker throws, so callers must pass null.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
        // Example: mask 2 with delay 500 gives 2 & 2 = 2, so 0 ms is used; mask 0 keeps the 500
        // ms.
        return delayedUseCase.executeDelayed(disposableObserver, (mask & 2) != 0 ? 0L : delay);
    }
}
