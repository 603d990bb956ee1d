/*
 * A single shared continuation that reports the empty coroutine context and discards whatever
 * result it is resumed with.
 */
package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance = new EmptyContinuation();
    private static final CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return emptyContext;
    }

    /**
     * Both values and exceptions are dropped here, so a failure resumed into this continuation
     * goes unreported.
     */
    @Override
    public void resumeWith(Object result) {
        // do nothing
    }

    private EmptyContinuation() {}
}
