package app.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import y8.i0_2;

/**
 * Proxy handler that ignores every call and its arguments.
 */
final class NoOpInvocationHandler implements InvocationHandler {
    public final void handle(Object proxy, Method method, Object[] args) {
    }
    public static final NoOpInvocationHandler INSTANCE = new NoOpInvocationHandler();

    NoOpInvocationHandler() {
    }

    /**
     * The result is i0_2.a for every method, whatever the method is.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] objArr) {
        handle(proxy, method, objArr);
        return i0_2.a;
    }
}
