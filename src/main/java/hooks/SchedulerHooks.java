/*
 * Routes scheduler creation and wrapping through optional global handlers. createScheduler gives
 * the Callable to initHandler when one is set, and otherwise calls it directly. wrapScheduler
 * passes a scheduler through scheduleHandler, or returns it unchanged when none is set. Each
 * volatile handler field is read once into a local, so a single call never mixes two handlers.
 */
package hooks;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;

public abstract class SchedulerHooks {
    private static volatile Function initHandler;
    private static volatile Function scheduleHandler;

    /**
     * Checked throwables from the handler come out wrapped in a RuntimeException by wrapOrThrow,
     * while unchecked ones are rethrown as they are.
     */
    static Object applyHandler(Function handler, Object arg) {
        try {
            return handler.apply(arg);
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    static Scheduler callScheduler(Callable callable) {
        try {
            Scheduler result = (Scheduler) callable.call();
            // This NullPointerException is thrown inside the try, so it also passes through
            // wrapOrThrow and leaves unchanged.
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    static Scheduler applyScheduler(Function handler, Callable callable) {
        Scheduler result = (Scheduler) applyHandler(handler, callable);
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    public static Scheduler createScheduler(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function handler = initHandler;
        return handler == null ? callScheduler(callable) : applyScheduler(handler, callable);
    }

    public static Scheduler wrapScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function handler = scheduleHandler;
        return handler == null ? scheduler : (Scheduler) applyHandler(handler, scheduler);
    }
}
