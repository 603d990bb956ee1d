/*
 * Exposes one shared InvocationHandler that ignores every call, for use with java.lang.reflect
 * proxies.
 */
package app.util;

import java.lang.reflect.InvocationHandler;

public abstract class NoOpHandlerHolder {
    private static final InvocationHandler noOpHandler = NoOpInvocationHandler.INSTANCE;

    public static final InvocationHandler getNoOpHandler() {
        return noOpHandler;
    }
}
