/*
 * Abstract dispatcher base that combines keyed dispatch with interception. Outside callers can
 * reach only the public constructor, which takes a marker argument and calls the private one.
 */
package app.error;

import app.jobs.AbstractKeyedDispatcher;
import app.jobs.DispatcherInterceptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseDispatcher extends AbstractKeyedDispatcher implements DispatcherInterceptor {
    public BaseDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    private BaseDispatcher() {}
}
