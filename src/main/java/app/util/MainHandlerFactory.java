/*
 * A function that builds an Android Handler on the main looper. MainThreadUtils passes its single
 * INSTANCE to a lazy, so the handler is created only on first use.
 */
package app.util;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainHandlerFactory extends Lambda implements Function0 {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    MainHandlerFactory() {
        super(0);
    }

    @Override
    public final android.os.Handler invoke() {
        return new android.os.Handler(Looper.getMainLooper());
    }
}
