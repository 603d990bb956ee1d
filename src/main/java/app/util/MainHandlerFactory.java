package app.util;

import android.os.Looper;

import k9.a_2;

import l9.t_2;

/**
 * Builds the shared main-thread Handler for MainThreadUtils; it takes no arguments.
 */
final class MainHandlerFactory extends t_2 implements a_2 {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    MainHandlerFactory() {
        super(0);
    }

    /**
     * Each call creates a new Handler; work posted to it runs on the UI thread.
     */
    @Override
    public final android.os.Handler c() {
        return new android.os.Handler(Looper.getMainLooper());
    }
}
