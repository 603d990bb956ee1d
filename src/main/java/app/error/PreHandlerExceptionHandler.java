/*
 * Coroutine exception handler that, on a narrow band of Android versions, passes a coroutine's
 * exception to the Thread class's uncaught-exception pre-handler. The constructor registers it
 * under the CoroutineExceptionHandler key so a coroutine context can find it. handleException
 * first checks the SDK level. It then asks findPreHandler for the reflective method, which is
 * resolved once and kept in a volatile field so later calls skip reflection. If the method is
 * absent, or it returns something that is not an UncaughtExceptionHandler, the call does nothing.
 */
package app.error;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.jobs.CoroutineExceptionHandler;

/**
 * A coroutine exception handler that forwards the exception to the thread's uncaught exception
 * pre-handler, looked up by reflection through [Thread.getUncaughtExceptionPreHandler].
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public PreHandlerExceptionHandler(){
        super(CoroutineExceptionHandler.Key);
    }

    // Caches the looked-up method; "this" means not looked up yet.
    private volatile Object preHandler = this;

    /**
     * The field holds either the sentinel, a Method, or null once resolved. A failed lookup is
     * stored as null and is not retried.
     */
    private Method findPreHandler() {
        // If we already tried to find the pre-handler.
        Object uncaughtExceptionPreHandler = preHandler;
        if (uncaughtExceptionPreHandler != this) {
            return (Method)uncaughtExceptionPreHandler;
        }
        Method result = null;
        try {
            // getDeclaredMethod throws when no such method exists. The catch below turns that, and
            // any other failure, into null.
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            boolean isPublic = Modifier.isPublic(method.getModifiers());
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            // Only a public static method is kept, because handleException invokes it with a null
            // receiver.
            if (isPublic && isStatic) result = method;
        } catch (Throwable ex) {
            result = null;
        }
        preHandler = result;
        return result;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Only forwarded on API 26 and 27.
        boolean intercept = Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28;
        if (intercept) {
            Method preHandler = findPreHandler();
            // invoke(null) is valid only because findPreHandler accepts static methods alone. The
            // returned object may be null or of any type, hence the instanceof check.
            Object handler = preHandler != null ? preHandler.invoke(null) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                    handler instanceof Thread.UncaughtExceptionHandler ?
                        (Thread.UncaughtExceptionHandler) handler : null;
            if (uncaughtExceptionHandler != null) {
                // The thread that runs handleException is passed as the failing thread.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
