/*
 * Starts Firebase Performance traces by name and hands back integer IDs. Each live trace is kept
 * in a map until stopTrace removes it. putMetric and stopTrace look a trace up by its ID and do
 * nothing for an ID that is unknown or already stopped.
 */
package app.tracing;

import android.content.Context;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.perf.ktx.PerformanceKt;
import com.google.firebase.perf.metrics.Trace;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public abstract class PerformanceTracker {
    /**
     * Holds only the traces that were started and not yet stopped, keyed by their ID.
     */
    private Map<Integer, TraceHandle> traces = new LinkedHashMap<>();

    /**
     * IDs start at 0 and rise by one with each startTrace call, so one tracker never hands out the
     * same ID twice.
     */
    private final AtomicInteger traceCounter = new AtomicInteger(0);

    public PerformanceTracker(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
    }



    public void putMetric(int traceId, String name, long value) {
        Intrinsics.checkNotNullParameter(name, "name");
        TraceHandle trace = traces.get(traceId);
        if (trace != null) {
            trace.putMetric(name, value);
        }
    }

    public void setCollectionEnabled(boolean enabled) {
        // Acts on the shared Firebase Performance instance, not on the traces this tracker holds.
        PerformanceKt.getPerformance(Firebase.INSTANCE).setPerformanceCollectionEnabled(enabled);
    }

    public int startTrace(String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        int traceId = traceCounter.getAndIncrement();
        Trace trace = PerformanceKt.getPerformance(Firebase.INSTANCE).newTrace(traceName);
        Intrinsics.checkNotNullExpressionValue(trace, "newTrace(...)");
        FirebaseTraceHandle trace2 = new FirebaseTraceHandle(trace);
        traces.put(traceId, trace2);
        // The handle is stored before it starts, so the returned ID already resolves in putMetric.
        trace2.start();
        return traceId;
    }

    public void stopTrace(int traceId) {
        TraceHandle trace = traces.get(traceId);
        if (trace != null) {
            trace.stop();
        }
        // Removing the entry makes any later putMetric or stopTrace with this ID do nothing.
        traces.remove(traceId);
    }
}
