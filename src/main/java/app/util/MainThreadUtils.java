/*
 * Main-thread helpers. They provide a lazily created Handler bound to the main looper, and a test
 * of whether the current thread is the main looper's thread. A check built on that test throws
 * IllegalStateException, naming the current thread, when called off the main thread.
 */
package app.util;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MainThreadUtils {
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls share one
     * Handler.
     */
    private static final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public static final void checkMainThread() {
        if (isMainThread()) {
            return;
        }
        String message = "Should be called from the main thread, not " + Thread.currentThread();
        throw new IllegalStateException(message.toString());
    }

    public static final android.os.Handler getMainHandler() {
        return (android.os.Handler) mainHandler.getValue();
    }

    public static final boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
        return mainLooper.getThread() == Thread.currentThread();
    }
}
