/*
 * Wraps a Firebase Performance Trace behind TraceHandle, forwarding metric writes and stop to it.
 * Start sits outside the interface; PerformanceTracker calls it right after it builds the handle.
 */
package app.tracing;

import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTraceHandle implements TraceHandle {
    private final Trace trace;

    public FirebaseTraceHandle(Trace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        this.trace = trace;
    }



    @Override
    public void putMetric(String name, long value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.trace.putMetric(name, value);
    }

    public final void start() {
        this.trace.start();
    }

    @Override
    public void stop() {
        this.trace.stop();
    }
}
