/*
 * Wraps a coroutine context and carries a Throwable alongside it. Every context operation is
 * forwarded to the delegate unchanged. Because plus and minusKey return the delegate's result, the
 * throwable is lost after either call, and get or fold never expose it.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThrowableContext implements CoroutineContext {
    private final CoroutineContext delegate;
    /**
     * Holders of this context can read this field directly; it is the only place the throwable can
     * be reached.
     */
    public final Throwable throwable;

    public ThrowableContext(Throwable throwable, CoroutineContext delegate) {
        this.throwable = throwable;
        this.delegate = delegate;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public Element get(Key key) {
        return delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }
}
