/*
 * An InvocationHandler in which every call does nothing: invoke runs the empty handle and returns
 * Unit.INSTANCE. A proxy method with a primitive return type cannot accept that result, and the
 * proxy then throws ClassCastException.
 */
package app.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;

final class NoOpInvocationHandler implements InvocationHandler {
    /**
     * Empty body, so the proxy, method and arguments are all ignored.
     */
    public final void handle(Object proxy, Method method, Object[] args) {
    }
    public static final NoOpInvocationHandler INSTANCE = new NoOpInvocationHandler();

    NoOpInvocationHandler() {
    }

    /**
     * The result is Unit.INSTANCE for every method, whatever the method is.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] objArr) {
        handle(proxy, method, objArr);
        return Unit.INSTANCE;
    }
}
