package app.base;

import android.content.res.Resources;

import d8.Scheduler;
import d8.Single;
import d8.SingleObserver;

import java.util.concurrent.TimeUnit;

import l9.Intrinsics;

import app.disposable2.a_2;

/**
 * Usecase, der optional verzoegert ausgefuehrt wird.
 */
public abstract class DelayedUseCase {

    private final Resources resources;
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public DelayedUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        Intrinsics.h(resources, "resources");
        Intrinsics.h(executorThread, "executorThread");
        Intrinsics.h(uiThread, "uiThread");

        this.resources = resources;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    protected abstract Single createObservable();

    protected final Resources getResources2() {
        return resources;
    }

    /**
     * delay is in milliseconds. The presenters here always end up with 0. The result is the object
     * that subscription returns, cast to a_2.
     */
    public final a_2 executeDelayed(a_2 disposableObserver, long delay) {
        Intrinsics.h(disposableObserver, "disposableObserver");

        final Single observable = createObservable();
        final SingleObserver disposed = observable
                .f(delay, TimeUnit.MILLISECONDS)
                .r(executorThread)
                .n(uiThread)
                .s(disposableObserver);

        Intrinsics.g(disposed, "subscribeWith(...)");

        return (a_2) disposed;
    }

    /**
     * Used when the delay is left to its default. Mask value 2 forces delay 0: delay 500 with mask
     * 2 runs with 0, and with mask 0 it keeps 500. A non-null marker always throws.
     */
    public static a_2 executeDelayed(DelayedUseCase delayedUseCase, a_2 disposableObserver, long delay, int mask, Object defaultMarker) {
        if (defaultMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
        return delayedUseCase.executeDelayed(disposableObserver, (mask & 2) != 0 ? 0L : delay);
    }
}
